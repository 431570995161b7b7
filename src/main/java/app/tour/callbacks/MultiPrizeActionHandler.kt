/*
 * Dispatches a one-argument callback from MultiPrizeActivity by an index fixed at construction,
 * casting the argument to the type that index expects. Those types are a list for the camera
 * frame, ApiError for the result callbacks, Boolean for flags, String for a prize id and
 * DialogInterface for the suspend dialog. Index 3 is also reached through onPrizeClick, which
 * forwards a tapped prize's id. Any index above 11 is treated as the order result.
 */
package app.tour.callbacks

import android.content.DialogInterface
import android.content.Intent
import app.logging2.ApiError
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.home.model.tour.Prize

/**
 * マルチ賞品の画面の処理を行うコールバック
 */
class MultiPrizeActionHandler(private val activity: MultiPrizeActivity,
                               private val index: Int) : Function1<Any?, Unit> {

    /**
     * The argument must match the index: a wrong type makes the cast throw, and only index 0
     * accepts null, since it casts to a nullable list.
     */
    override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                MultiPrizeActivity.updateCameraFrame(this.activity, p1 as List<*>?)
            }
            1 -> MultiPrizeActivity.onPaymentResult(this.activity, p1 as ApiError)
            2 -> {
                val boolean = p1 as Boolean
                this.activity.clearServiceState()
            }
            3 -> {
                val prizeId: String = p1 as String
                val intent = Intent(this.activity, MultiPrizeDetailActivity::class.java)
                intent.putExtra("tour_id", this.activity.tourId)
                intent.putExtra("prize_id", prizeId)
                // Request code 201 identifies the detail screen's result, and the zero transitions
                // switch screens with no animation.
                this.activity.startActivityForResult(intent, 201)
                this.activity.overridePendingTransition(0, 0)
            }
            4 -> {
                val boolean = p1 as Boolean
                this.activity.appSharedPreferences.putBoolean("key_dialog_camera_code", boolean)
                this.activity.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
            }
            5 -> MultiPrizeActivity.onSuspendDialogConfirmed(this.activity, p1 as DialogInterface)
            6 -> MultiPrizeActivity.onTourResult(this.activity, p1 as ApiError)
            7 -> MultiPrizeActivity.onMultiPrizeResult(this.activity, p1 as ApiError)
            8 -> MultiPrizeActivity.onJoinTourResult(this.activity, p1 as ApiError)
            9 -> MultiPrizeActivity.onSuspendTourResult(this.activity, p1 as ApiError)
            10 -> {
                val apiError: ApiError = p1 as ApiError
                this.activity.fetchTour(this.activity.tourId, false, true)
            }
            11 -> {
                val boolean = p1 as Boolean
                MultiPrizeActivity.setProgressVisible(this.activity, boolean)
            }
            else -> MultiPrizeActivity.onOrderResult(this.activity, p1 as ApiError)
        }
    }

    /** A prize row tapped (PrizeAdapter): index 3 opens that prize's detail. */
    fun onPrizeClick(prize: Prize) = invoke(prize.prizeId)
}
