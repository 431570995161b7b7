/*
 * Acts as each of a PrizeDetailActivity's no-argument callbacks, with the action picked by the
 * mode fixed at construction. Modes 0, 14, 15 and 16 build and return an object: a ScreenHelper, a
 * prize helper, an animator or an OverlayHelper. Every other mode acts on the activity and returns
 * Unit. Some modes chain. Mode 7 hands fresh instances with modes 11 and 12 to the join dialog.
 * Modes 6 and 9 pass a PrizeDetailResultCallback to the screen they start.
 */
package app.tour.callbacks

import analytics.AlertHelper
import android.animation.AnimatorInflater
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics
import jp.lanrador.spotstamprally.R
import navigation.ActivityNavigator
import app.dialog2.BatteryOptimizationHelper as OverlayHelper
import dialog.queue.DialogManager as ScreenHelper
import app.tour.join.TourJoinHelper

/**
 * mode is not range-checked, so any value outside 0 to 16 takes the else branch.
 */
class PrizeDetailCallback(val activity: PrizeDetailActivity, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return ScreenHelper(activity)
            1 -> PrizeDetailActivity.onCameraClick(activity)
            2 -> activity.pendingAction?.invoke()
            3 -> activity.loadTour(activity.tourId, false, true)
            4 -> activity.onBackPressed()
            5 -> PrizeDetailActivity.onAcceptClick(activity)
            6 -> {
                // The rally id falls back to an empty string when tour is null, so the event is
                // logged either way.
                AlertHelper.logEvent(activity, "\u666f\u54c1\u753b\u9762_\u53d7\u4ed8\u304c\u3067\u304d\u306a\u3044\u5834\u5408", activity.tour?.stampRallyId ?: "")
                // PrizeDetailResultCallback mode 8 adds the tour id, prize title and stamp count
                // to the Intent it receives.
                ActivityNavigator.startForResult(activity, 201, PrizeCodeActivity::class.java, PrizeDetailResultCallback(activity, 8))
            }
            7 -> {
                // With no tour loaded this mode does nothing. A joined tour shows its join status,
                // passing true when it is suspended. An unjoined tour opens the join dialog, where
                // mode 11 handles a completed join and mode 12 starts the tour payment.
                val tour = activity.tour
                if (tour != null) {
                    if (tour.isJoining()) {
                        if (tour.isSuspending()) {
                            PrizeDetailActivity.showJoinStatus(activity, true)
                        } else {
                            PrizeDetailActivity.showJoinStatus(activity, false)
                        }
                    } else {
                        TourJoinHelper.showJoinDialog(activity, activity.tour, true, PrizeDetailCallback(activity, 11), PrizeDetailCallback(activity, 12))
                    }
                }
            }
            8 -> PrizeDetailActivity.onPrizeCodeClick(activity)
            9 -> {
                // PrizeDetailResultCallback mode 14 reads this flag on a successful result. While
                // it is set, that mode clears it and starts the accept animation; otherwise it
                // opens the prize URL.
                activity.acceptRequested = true
                FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, "PrizeAccept", "PrizeAccept")
                ActivityNavigator.startForResult(activity, 200, PrizeAcceptAnimationActivity::class.java, PrizeDetailResultCallback(activity, 9))
            }
            10 -> PrizeDetailActivity.onCloseClick(activity)
            11 -> PrizeDetailActivity.onTourJoined(activity)
            12 -> activity.startPayment(PaymentType.TOUR.value)
            13 -> activity.confirmRestart()
            14 -> return PrizeDetailActivity.createPrizeHelper(activity)
            15 -> return AnimatorInflater.loadAnimator(activity, R.animator.camera_scale_up)
            16 -> return OverlayHelper(activity)
            else -> {
                activity.refreshViews()
                // A click that was deferred is replayed once and then cleared.
                if (PrizeDetailActivity.bindingOf(activity).actionButton.tag == true) {
                    PrizeDetailActivity.bindingOf(activity).actionButton.callOnClick()
                    PrizeDetailActivity.bindingOf(activity).actionButton.tag = false
                }
            }
        }
        // Every mode that does not build an object reaches this line, so its caller gets Unit.
        return Unit
    }
}
