/*
 * Each instance is bound to one index and one activity. It writes the mode flags through the
 * activity's shared preferences, then asks the activity to redraw.
 */
package listener

import android.view.View
import com.ixmero.spottour.ui.menus.sound.activity.SoundActivity
import com.ixmero.spottour.ui.menus.sound.activity.isEnabled
import com.ixmero.spottour.ui.menus.sound.activity.setEnabled

/**
 * Click action of the sound settings screen, picked by [index]: 0 closes the screen, 1 selects
 * sound, 2 silent and 3 vibrate. Exactly one of the three mode flags is stored as enabled, then
 * the icons are redrawn.
 */
class SoundClickListener(private val activity: SoundActivity, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val key = when (index) {
            1 -> "is_sound_enable"
            2 -> "is_silent_enable"
            3 -> "is_vibrate_enable"
            else -> {
                // Any index outside 1 to 3 closes the screen, not only 0, and writes no
                // preference.
                activity.finish()
                return
            }
        }
        val preferences = activity.getAppSharedPreferences()
        // For example, index 2 writes is_sound_enable false, is_silent_enable true and
        // is_vibrate_enable false.
        for (mode in arrayOf("is_sound_enable", "is_silent_enable", "is_vibrate_enable")) {
            preferences.setEnabled(mode, mode == key)
        }
        activity.updateIconColors()
    }
}
