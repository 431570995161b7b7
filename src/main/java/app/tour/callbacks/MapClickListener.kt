/*
 * Routes a click on a MapActivity control to one action picked by the kind code: opening
 * ActivityNavigator, the Health Connect store or Health Connect itself, refreshing the stats
 * display, or finishing the screen. Any other kind hides the settings panel before refreshing the
 * stats.
 */
package app.tour.callbacks

import android.view.View
import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.MapActivity
import listeners.ViewUtils
import navigation.ActivityNavigator

class MapClickListener(
    private val activity: MapActivity,
    private val kind: Int,
) : View.OnClickListener {

    public override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                ActivityNavigator.open(this.activity)
            }
            1 -> MapActivity.openHealthConnectStore(this.activity)
            2 -> {
                this.activity.updateStatsDisplay(null)
            }
            3 -> {
                HealthConnectUtils.openHealthConnect(this.activity.activity)
            }
            4 -> {
                this.activity.finish()
            }
            else -> {
                // The fallback hides the settings layout first and then refreshes, so closing
                // settings also updates the stats display.
                val binding = MapActivity.getActivityBinding(this.activity)
                ViewUtils.hide(binding.layoutSettings)
                this.activity.updateStatsDisplay(null)
            }
        }
    }

}
