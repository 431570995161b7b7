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

/**
 * One callback class serves many screen events; kind selects the branch and fixes what type the
 * argument must be.
 */
class MultiPrizeActions(private val activity: MultiPrizeDetailActivity, private val kind: Int) :
    (Any?) -> Unit {
    /**
     * Each branch casts the argument to the type its kind expects, so a mismatched kind and
     * argument throws ClassCastException.
     */
    override fun invoke(o1: Any?): Unit {
        val b = activity
        when (kind) {
            0 -> {
                MultiPrizeDetailActivity.updateSpotState(b, o1 as List<*>)
                return Unit
            }
            1 -> {
                o1 as Boolean
                b.clearServiceState()
                return Unit
            }
            2 -> {
                MultiPrizeDetailActivity.onTourLoaded(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            3 -> {
                MultiPrizeDetailActivity.updatePrizeFromResult(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            4 -> {
                val res = o1 as LogResult<*, *>
                // When the result succeeds and isMaxPhoto is not set, the prize URL opens
                // directly.
                if (res is Success<*> && !b.isMaxPhoto) {
                    val themeForJson = b.tour?.prize?.prizeUrl
                    val str = b.tour?.prize?.isWebView
                    b.openPrizeUrl(themeForJson, str)
                } else if (res is Success<*> && b.isMaxPhoto) {
                    // The flag is cleared before the animation starts so that a later success
                    // takes the URL path.
                    b.isMaxPhoto = false
                    // An empty string stands in for the tour id in the log event when the tour is
                    // not loaded.
                    val tourKey = b.tour?.stampRallyId ?: ""

                    AlertHelper.logEvent(
                        b,
                        "景品受付画面_景品受付完了",
                        tourKey
                    )
                    val animationActivity = PrizeAcceptAnimationActivity::class.java
                    val activity = b
                    // The animation screen gets its extras from kind 12; request code 200
                    // identifies its result.
                    ActivityNavigator.launchForResult(
                        activity,
                        200,
                        animationActivity,
                        MultiPrizeActions(activity, 12)
                    )
                    // Zero animation resources turn off the default transition, so the accept
                    // animation is all that shows.
                    b.overridePendingTransition(0, 0)
                }
                return Unit
            }
            5 -> {
                MultiPrizeDetailActivity.onJoinTourResult(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            6 -> {
                MultiPrizeDetailActivity.onSuspendTourUpdated(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            7 -> {
                b.loadTour(b.tourId, false)
                return Unit
            }
            8 -> {
                MultiPrizeDetailActivity.setProgressVisible(b, o1 as Boolean)
                return Unit
            }
            9 -> {
                MultiPrizeDetailActivity.onPaymentOrderResult(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            10 -> {
                MultiPrizeDetailActivity.onSetPrizeResult(
                    b,
                    o1 as LogResult<*, *>
                )
                return Unit
            }
            11 -> {
                val intent = o1 as Intent
                // Every value here is nullable; when tour is null the extras are put with null
                // values.
                intent.putExtra("tour_id", b.tour?.stampRallyId)
                intent.putExtra("prize_id", b.prizeId)
                intent.putExtra("prize_title", b.tour?.prize?.title)
                intent.putExtra(
                    "stamp_count",
                    b.tour?.getAcquisitionCount()
                )
                return Unit
            }
            12 -> {
                val intent2 = o1 as Intent
                intent2.putExtra("tour_title", b.tour?.title)
                intent2.putExtra("tour_id", b.tour?.stampRallyId)
                intent2.putExtra("stamp_count", b.tour?.getAcquisitionCount())
                return Unit
            }
            13 -> {
                val intent3 = o1 as Intent
                intent3.putExtra("tour_title", b.tour?.title)
                intent3.putExtra("tour_id", b.tour?.stampRallyId)
                intent3.putExtra("stamp_count", b.tour?.getAcquisitionCount())
                return Unit
            }
            14 -> {
                val value = o1 as Boolean
                // The dialog choice is stored before the camera opens, so it persists even if the
                // camera activity fails to start.
                b.appSharedPreferences.putBoolean("key_dialog_camera_code", value)
                b.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
                return Unit
            }
            else -> {
                // Any kind not listed above is treated as the suspend confirmation and requires a
                // DialogInterface argument.
                MultiPrizeDetailActivity.onSuspendConfirmed(b, o1 as DialogInterface)
                return Unit
            }
        }
    }
}
