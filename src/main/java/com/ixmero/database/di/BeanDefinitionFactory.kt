@file:JvmName("BeanDefinitionFactory")

package com.ixmero.database.di

// Wraps the definition in a factory and registers that factory with the module.
fun createDefinition(
    beanDefinition: ww.b<*>,
    module: ax.a_2,
): yw.c_2<*> {
    // The same factory is returned so the caller can configure it further.
    val registration = yw.c_2(beanDefinition)
    module.a(registration)
    return registration
}
