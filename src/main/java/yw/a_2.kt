package yw

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory

/**
 * Koin's FactoryInstanceFactory (a new instance on every get); [kind] is the shrinker's merge
 * tag and changes nothing here.
 */
fun <T> a_2(beanDefinition: BeanDefinition<T>, kind: Int): InstanceFactory<T> =
    FactoryInstanceFactory(beanDefinition)
