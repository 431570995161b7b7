/*
 * Resolves an instance of the requested class from Koin's global container when called.
 */
package app.insurance.ui

import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/** Hands out the payment step's view models from the Koin graph (InsurancePaymentFragment's dependencyProvider). */
class DependencyProvider {
    fun <T : Any> instantiate(type: KClass<T>): T = GlobalContext.get().get(type)
}
