/*
 * Receives the results sent back to a PrizeDetailActivity. The mode chosen by each caller decides
 * how the untyped result is cast and where it goes. Most modes forward an ApiResult, Boolean, list
 * or DialogInterface to a static handler on the activity. Modes 7 to 9 add tour, prize and stamp
 * extras to an Intent. Mode 10 stores a checkbox value and opens the camera. A result of the wrong
 * type for its mode makes the cast throw ClassCastException.
 */
package app.tour.callbacks

import analytics.AlertHelper
import android.content.DialogInterface
import android.content.Intent
import app.logging2.ApiError as ApiResult
import app.logging2.DefaultApiError as ApiSuccess
import com.ixmero.spottour.ui.home.model.tour.getAcquisitionCount
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import navigation.ActivityNavigator

/**
 * Every path returns Unit; the Any return type only fits the function type.
 */
class PrizeDetailResultCallback(val activity: PrizeDetailActivity, val mode: Int) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        when (mode) {
            0 -> PrizeDetailActivity.onTourLoaded(activity, result as ApiResult)
            1 -> {
                // The result is only cast. The tour then reloads with the same flags as
                // PrizeDetailCallback mode 3, whatever the result holds.
                result as ApiResult
                activity.loadTour(activity.tourId, false, true)
            }
            2 -> PrizeDetailActivity.onLoadingChanged(activity, result as Boolean?)
            3 -> PrizeDetailActivity.onJoinResult(activity, result as ApiResult)
            4 -> PrizeDetailActivity.onPrizeResult(activity, result as ApiResult)
            // Only the List type is checked at runtime, because the element type is erased.
            5 -> PrizeDetailActivity.onStampsLoaded(activity, result as List<Nothing>)
            6 -> {
                result as Boolean
                activity.reloadData()
            }
            7 -> {
                val intent = result as Intent
                // When tour is null each extra is put as null, and getAcquisitionCount is not
                // called.
                intent.putExtra("tour_title", activity.tour?.title)
                intent.putExtra("tour_id", activity.tour?.stampRallyId)
                intent.putExtra("stamp_count", activity.tour?.getAcquisitionCount())
            }
            8 -> {
                // PrizeDetailCallback mode 6 passes this mode for the prize code screen. It sends
                // the prize title where modes 7 and 9 send the tour title.
                val intent = result as Intent
                intent.putExtra("tour_id", activity.tour?.stampRallyId)
                intent.putExtra("prize_title", activity.tour?.prize?.title)
                intent.putExtra("stamp_count", activity.tour?.getAcquisitionCount())
            }
            9 -> {
                // PrizeDetailCallback mode 9 passes this mode, and mode 14 below passes mode 7.
                // Both add the same three extras.
                val intent = result as Intent
                intent.putExtra("tour_title", activity.tour?.title)
                intent.putExtra("tour_id", activity.tour?.stampRallyId)
                intent.putExtra("stamp_count", activity.tour?.getAcquisitionCount())
            }
            10 -> {
                val checked = result as Boolean
                // The choice is stored before the camera starts. startActivity throws when no app
                // handles the action, so storing first keeps the value either way.
                activity.appSharedPreferences.putBoolean("key_dialog_camera_code", checked)
                activity.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
            }
            11 -> PrizeDetailActivity.onDialogDismissed(activity, result as DialogInterface)
            12 -> PrizeDetailActivity.onPaymentResult(activity, result as ApiResult)
            13 -> PrizeDetailActivity.onAcceptResult(activity, result as ApiResult)
            14 -> {
                val apiResult = result as ApiResult
                // A result that is not ApiSuccess leaves the screen unchanged.
                if (apiResult is ApiSuccess) {
                    // Example: after PrizeDetailCallback mode 9 sets acceptRequested, a success
                    // clears the flag and starts the animation with result mode 7. Without the
                    // flag, a success opens the prize URL with its isWebView setting.
                    if (!activity.acceptRequested) {
                        activity.openPrizeUrl(activity.tour?.prize?.prizeUrl, activity.tour?.prize?.isWebView)
                    } else {
                        activity.acceptRequested = false
                        AlertHelper.logEvent(activity, "\u666f\u54c1\u53d7\u4ed8\u753b\u9762_\u666f\u54c1\u53d7\u4ed8\u5b8c\u4e86", activity.tour?.stampRallyId ?: "")
                        ActivityNavigator.startForResult(activity, 200, PrizeAcceptAnimationActivity::class.java, PrizeDetailResultCallback(activity, 7))
                        // Passing 0 for both animations switches to the animation screen with no
                        // transition.
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
            else -> PrizeDetailActivity.onSuspendResult(activity, result as ApiResult)
        }
        return Unit
    }
}
