/*
 * Runs one of two actions on TourActivity chosen by index: 0 refreshes it after a shared update,
 * and any other index stops vibration.
 */
package app.tour.callbacks

import android.os.Vibrator
import com.ixmero.spottour.ui.tour.activity.TourActivity

class TourVibratorRunnable(
    private val activity: TourActivity,
    private val index: Int
) : Runnable {

    override fun run() {
        when (this.index) {
            0 -> {
                TourActivity.refreshOnSharedUpdate(this.activity)
            }
            else -> {
                try {
                    // Any exception from the lookup, cast or cancel is caught and dropped.
                    val vibratorService  =
                        this.activity.getSystemService("vibrator") as Vibrator
                    vibratorService .cancel()
                } catch (exception: Exception) {
                }
            }
        }
    }
}
