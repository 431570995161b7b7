/*
 * Holds the tour Activity, a single-thread scheduled executor created with the holder, and the
 * handle of the current repeat, so one object can both run and cancel the periodic task. canPlay
 * reads only the ringer mode through the Activity's AudioManager and keeps no state.
 */
package timer

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/**
 * The tour screen's timer for the stamp sounds (its `callDetector`): while the stamp animations
 * run, TourEventCollector schedules TimerTask2(holder, 1) on [executor] every second and keeps the
 * [future] to cancel it when the stamp sequence ends. TimerTask2 kind 1 reads [owner] and asks
 * [canPlay] before it preloads the sounds.
 */
class TimerHolder(val owner: Activity) {

    /** One thread for the repeating task. */
    var executor: ScheduledExecutorService? = Executors.newSingleThreadScheduledExecutor()

    /** The running repeat; null when none is scheduled. */
    var future: ScheduledFuture<*>? = null

    companion object {
        /** Sounds play only while the ringer is in normal mode (not silent, not vibrate). */
        @JvmStatic
        fun canPlay(owner: Activity): Boolean {
            // A missing AUDIO_SERVICE makes canPlay return false instead of throwing.
            val audio = owner.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false
            return audio.ringerMode == AudioManager.RINGER_MODE_NORMAL
        }
    }
}
