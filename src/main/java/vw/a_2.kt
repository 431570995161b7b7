/*
 * Exposes GlobalContext itself and reads or replaces its current Koin. The setter writes the
 * private _koin field directly by reflection, so setting null clears it.
 */
package vw

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Koin's GlobalContext under the app's name: a the start-up lock, b the started Koin (null before
 * start). Setting b stores it in GlobalContext, so Koin's own lookups (inject, KoinComponent) see it.
 */
object a_2 {
    @JvmField
    val a: Any = GlobalContext

    var b: Koin?
        get() = GlobalContext.getOrNull()
        set(value) {
            val field = GlobalContext::class.java.getDeclaredField("_koin")
            field.isAccessible = true
            field.set(GlobalContext, value)
        }
}
