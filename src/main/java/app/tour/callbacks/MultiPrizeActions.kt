/*
 * Dispatches MultiPrizeDetailActivity callbacks by the kind given at construction, and each branch
 * casts the untyped argument to the type it expects. Most kinds forward a LogResult, list or flag
 * to a static handler on the activity. Kind 4 decides what follows a prize result, kinds 11 to 13
 * fill Intents with tour and prize extras, and kind 14 records a camera dialog choice before
 * opening the camera. When no tour is loaded, the tour-based extras are put as null.
 */
package app.tour.callbacks

import android.content.DialogInterface
import android.content.Intent
import analytics.AlertHelper
import app.network.LogResult
import result.Success
import navigation.ActivityNavigator
import com.ixmero.spottour.ui.home.model.tour.getAcquisitionCount
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity

class MultiPrizeActions(private val activity: MultiPrizeDetailActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?): Unit {
        when (kind) {
            0 -> {
                MultiPrizeDetailActivity.updateSpotState(activity, o1 as List<*>)
                return Unit
            }
            1 -> {
                // Only the type is checked; the flag's value has no effect on clearServiceState.
                o1 as Boolean
                activity.clearServiceState()
                return Unit
            }
            2 -> {
                MultiPrizeDetailActivity.onTourLoaded(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            3 -> {
                MultiPrizeDetailActivity.updatePrizeFromResult(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            4 -> {
                val res = o1 as LogResult<*, *>
                // A result that is not Success fails both checks and does nothing here.
                if (res is Success<*> && !activity.isMaxPhoto) {
                    val themeForJson = activity.tour?.prize?.prizeUrl
                    val str = activity.tour?.prize?.isWebView
                    // When the max-photo flag is off, a successful result opens the prize URL and
                    // passes isWebView through; both values are null when the tour or its prize is
                    // missing.
                    activity.openPrizeUrl(themeForJson, str)
                } else if (res is Success<*> && activity.isMaxPhoto) {
                    // The flag is cleared before the animation launches, so a later success
                    // without the flag set again takes the prize URL branch instead.
                    activity.isMaxPhoto = false
                    val tourKey = activity.tour?.stampRallyId ?: ""

                    AlertHelper.logEvent(
                        activity,
                        "景品受付画面_景品受付完了",
                        tourKey
                    )
                    val animationActivity = PrizeAcceptAnimationActivity::class.java
                    // Request code 200 tags this launch, and kind 12 is passed as the callback;
                    // that branch writes the tour title, tour ID and stamp count into the Intent
                    // it receives.
                    ActivityNavigator.launchForResult(
                        activity,
                        200,
                        animationActivity,
                        MultiPrizeActions(activity, 12)
                    )
                    // Zero for both animations removes the transition into the animation screen.
                    activity.overridePendingTransition(0, 0)
                }
                return Unit
            }
            5 -> {
                MultiPrizeDetailActivity.onJoinTourResult(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            6 -> {
                MultiPrizeDetailActivity.onSuspendTourUpdated(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            7 -> {
                // The argument is ignored, and the current tour is reloaded with the second flag
                // set to false.
                activity.loadTour(activity.tourId, false)
                return Unit
            }
            8 -> {
                MultiPrizeDetailActivity.setProgressVisible(activity, o1 as Boolean)
                return Unit
            }
            9 -> {
                MultiPrizeDetailActivity.onPaymentOrderResult(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            10 -> {
                MultiPrizeDetailActivity.onSetPrizeResult(
                    activity,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            11 -> {
                val intent = o1 as Intent
                intent.putExtra("tour_id", activity.tour?.stampRallyId)
                // Unlike kinds 12 and 13, this kind also puts prize_id and prize_title, and leaves
                // out tour_title.
                intent.putExtra("prize_id", activity.prizeId)
                intent.putExtra("prize_title", activity.tour?.prize?.title)
                intent.putExtra(
                    "stamp_count",
                    activity.tour?.getAcquisitionCount()
                )
                return Unit
            }
            12 -> {
                val intent2 = o1 as Intent
                intent2.putExtra("tour_title", activity.tour?.title)
                intent2.putExtra("tour_id", activity.tour?.stampRallyId)
                intent2.putExtra("stamp_count", activity.tour?.getAcquisitionCount())
                return Unit
            }
            // Kinds 12 and 13 write the same three extras.
            13 -> {
                val intent3 = o1 as Intent
                intent3.putExtra("tour_title", activity.tour?.title)
                intent3.putExtra("tour_id", activity.tour?.stampRallyId)
                intent3.putExtra("stamp_count", activity.tour?.getAcquisitionCount())
                return Unit
            }
            14 -> {
                val value = o1 as Boolean
                // The choice is saved before the camera opens, so it is stored even if starting
                // the camera fails.
                activity.appSharedPreferences.putBoolean("key_dialog_camera_code", value)
                activity.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
                return Unit
            }
            else -> {
                // Any kind above 14 treats the argument as a DialogInterface and forwards it.
                MultiPrizeDetailActivity.onSuspendConfirmed(activity, o1 as DialogInterface)
                return Unit
            }
        }
    }
}
