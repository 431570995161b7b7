/*
 * Waits three seconds, then shows GPS as on, checks the GPS switch and stops ignoring switch
 * changes.
 */
package app.core

import com.ixmero.spottour.ui.home.activity.MainActivity
import kotlinx.coroutines.delay

suspend fun delayedCheck(activity: MainActivity) {
    delay(3000)
    MainActivity.DEFAULT_CODE
    activity.showGpsOn(true)
    MainActivity.bindingOf(activity).gpsSwitch.isChecked = true
    activity.ignoreSwitchChange = false
}
