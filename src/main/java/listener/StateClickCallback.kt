/*
 * A fun interface, so a Kotlin lambda taking the tapped State converts to it directly.
 */
package listener

import com.ixmero.spottour.ui.passport.model.State

/** Tap on a state row of the passport stay-time list (PassportAdapter / PassportStateAction). */
fun interface StateClickCallback {
    fun invoke(state: State)
}
