package ww

/** The app's name for Koin's BeanDefinition. */
typealias b<T> = org.koin.core.definition.BeanDefinition<T>
