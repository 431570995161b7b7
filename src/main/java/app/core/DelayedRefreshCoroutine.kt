/*
 * Hides the main activity's status view after a half-second delay.
 */
package app.core

import com.ixmero.spottour.ui.home.activity.MainActivity
import kotlinx.coroutines.delay
import listeners.hide

suspend fun delayedRefresh(activity: MainActivity) {
    delay(500)
    MainActivity.bindingOf(activity).statusView.hide()
}
