@file:JvmName("KClassResolver")

package com.ixmero.database.di

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

// Rejects a null scope or parameters under the given names, then resolves the Kotlin class.
fun toKClass(
    scope: ex.a_2?,
    scopeName: String,
    parameters: bx.a_2?,
    parametersName: String,
    resolvedClass: Class<*>
): KClass<*> {
    // Throws when scope is null, naming scopeName in the message.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return resolvedClass.kotlin
}
