/*
 * Gives implementers a one-letter accessor for the Koin container they resolve from.
 */
package uw

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Koin's KoinComponent under the app's name: a() getKoin (the global Koin unless overridden). */
interface a_2 : KoinComponent {
    fun a(): Koin = getKoin()
}
