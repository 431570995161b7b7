/*
 * Routes clicks on the Health Connect settings screen to FitSettingActivity by an index fixed at
 * construction. Indexes 0 to 3 go to back, the primary button, the secondary button and
 * ActivityNavigator.open. Index 4 starts the Health Connect checks, and any other index opens
 * Health Connect itself.
 */
package app.tour.callbacks

import android.view.View
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.lifecycleScope
import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import kotlinx.coroutines.launch
import navigation.ActivityNavigator

class FitSettingClickListener(private val activity: FitSettingActivity,
                             private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.index) {
            0 -> {
                this.activity.onBackPressed()
            }
            1 -> {
                this.activity.onPrimaryButtonClick()
            }
            2 -> {
                this.activity.onSecondaryButtonClick()
            }
            3 -> {
                ActivityNavigator.open(this.activity)
            }
            4 -> {
                // ヘルスコネクトが利用可能な場合
                if (HealthConnectUtils.checkAvailability(this.activity.activity) == 0) {
                    activity.launch {
                        val check = FitSettingAvailabilityCheck(this@FitSettingClickListener.activity)
                        check()
                    }
                }

                val healthConnectClient: HealthConnectClient = activity.healthConnectClient
                activity.lifecycleScope.launch {
                    val check =
                        HealthConnectPermissionCheck(
                            healthConnectClient,
                            this@FitSettingClickListener.activity
                        )
                    check(this)
                }
            }
            else -> {
                // Any index above 4 lands here, as would a negative one.
                HealthConnectUtils.openHealthConnect(this.activity.activity)
            }
        }
    }
}
