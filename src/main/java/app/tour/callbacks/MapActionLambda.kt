/*
 * Runs one of several MapActivity actions, chosen by the case index fixed at construction, so one
 * class can stand in for many zero-argument callbacks. Most cases call straight into the activity
 * and return Unit. Cases 6, 7 and 8 instead build and return an object: a DialogManager, a stamp
 * receiver from the activity, or an inflated animator. Callers of those cases must therefore use
 * the result. Any index outside 0 to 9 falls to the reset branch.
 */
package app.tour.callbacks

import android.animation.AnimatorInflater
import app.data.repository.MapInitializer
import app.healthconnect.HealthConnectUtils
import navigation.ActivityNavigator
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.ixmero.spottour.ui.tour.activity.MapActivity
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R

class MapActionLambda(
    private val activity: MapActivity,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val supportedTypes = HealthConnectUtils.supportedTypes
                activity.checkHealthConnect(true)
                return Unit
            }
            1 -> {
                ActivityNavigator.startForResult(activity, 270, FitSettingActivity::class.java, null)
                return Unit
            }
            2 -> {
                MapActivity.toggleStepsLayout(activity)
                return Unit
            }
            3 -> {
                MapActivity.onCameraButtonClick(activity)
                return Unit
            }
            4 -> {
                // The flag is cleared before the health refresh. The new client is stored on the
                // activity before fetchHealthData runs, so healthConnectClient already holds the
                // client being fetched with.
                activity.appSharedPreferences.putBoolean("is_minimized", false)
                val healthClientInstalled = HealthConnectUtils.isInstalled(activity)
                if (healthClientInstalled) {
                    val newClient = MapInitializer.create(activity)
                    activity.healthConnectClient = newClient
                    activity.fetchHealthData(newClient, false)
                }

                // Stats are refreshed whether or not Health Connect is installed.
                val stayTimes = activity.stayTimesModel
                activity.updateStatsDisplay(stayTimes)
                return Unit
            }
            5 -> {
                MapActivity.minimizeSteps(activity)
                return Unit
            }
            6 -> {
                val dialogManager = DialogManager(activity)
                return dialogManager
            }
            7 -> {
                val receiver = MapActivity.createStampReceiver(activity)
                return receiver
            }
            8 -> {
                val animator = AnimatorInflater.loadAnimator(activity, R.animator.camera_scale_up)
                return animator
            }
            9 -> {
                activity.launchCamera()
                return Unit
            }
            else -> {
                activity.resetStepsState()

                val stepsBinding = MapActivity.getActivityBinding(activity)
                val stepsToggle = stepsBinding.stepsToggle
                // Only a tag that is the Boolean true counts; a null or any other tag skips the
                // reset click.
                val isToggled = stepsToggle.tag == true

                if (isToggled) {
                    val toggleBinding = MapActivity.getActivityBinding(activity)
                    val toggleButton = toggleBinding.stepsToggle
                    // The programmatic click runs the toggle's own click handler, and the tag is
                    // forced to false afterwards, whatever that handler left in it.
                    toggleButton.callOnClick()
                    val resetToggleBinding = MapActivity.getActivityBinding(activity)
                    val resetToggleButton = resetToggleBinding.stepsToggle
                    resetToggleButton.tag = false
                }
                return Unit
            }
        }
    }

}
