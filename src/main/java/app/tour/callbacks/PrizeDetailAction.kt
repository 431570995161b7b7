/*
 * Maps an integer kind to one action on MultiPrizeDetailActivity, so one class can serve as many
 * different no-argument callbacks. Kinds 0 to 12 run side effects and return Unit. Kinds 13 to 16
 * build and return an object: a dialog manager, a stamp receiver, an inflated camera animator or a
 * battery optimization helper. Any other kind refreshes the screen and replays a pending
 * action-button click. Some branches hand new PrizeDetailAction or MultiPrizeActions instances
 * with other kinds to dialogs and launched activities as their callbacks.
 */
package app.tour.callbacks

import android.animation.AnimatorInflater
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AlertHelper
import navigation.ActivityNavigator as BaseActivityKt
import app.dialog2.BatteryOptimizationHelper
import app.tour.join.TourJoinHelper
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R

/**
 * Dispatches actions in MultiPrizeDetailActivity.
 * The kind selects which action runs.
 */
class PrizeDetailAction(private val activity: MultiPrizeDetailActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> MultiPrizeDetailActivity.checkBatteryOptimization(this.activity)
            1 -> this.activity.loadTour(this.activity.tourId, false)
            2 -> this.activity.onBackPressed()
            3 -> MultiPrizeDetailActivity.onAcquireClicked(this.activity)
            4 -> {
                // With no tour, the event is still sent, with an empty id.
                val stampRallyId = this.activity.tour?.stampRallyId ?: ""
                AlertHelper.sendEvent(this.activity, "\u666f\u54c1\u753b\u9762_\u53d7\u4ed8\u304c\u3067\u304d\u306a\u3044\u5834\u5408", stampRallyId)
                // The launched screen's result is handled by MultiPrizeActions kind 11.
                BaseActivityKt.launchForResult(this.activity, 203, PrizeCodeActivity::class.java, MultiPrizeActions(this.activity, 11))
            }
            5 -> {
                // The tour is read once for the null and joining checks; with no tour, this kind
                // does nothing.
                val tour = this.activity.tour
                if (tour != null) {
                    if (tour.isJoining()) {
                        // The toggle argument follows the suspension state: true while suspended,
                        // false while active.
                        if (tour.isSuspending()) {
                            MultiPrizeDetailActivity.onSuspendToggled(this.activity, true)
                        } else {
                            MultiPrizeDetailActivity.onSuspendToggled(this.activity, false)
                        }
                    } else {
                        // Before joining, the dialog receives kind 10, which requests joining, and
                        // kind 11, which starts a TOUR payment.
                        TourJoinHelper.showJoinDialog(this.activity, this.activity.tour, true, PrizeDetailAction(this.activity, 10), PrizeDetailAction(this.activity, 11))
                    }
                }
            }
            6 -> MultiPrizeDetailActivity.onCameraButtonClick(this.activity)
            7 -> {
                // The flag is set before the screen is logged and the accept animation is
                // launched; its result comes back through MultiPrizeActions kind 13.
                this.activity.maxPhoto = true
                FirebaseAnalytics.getInstance(this.activity).setCurrentScreen(this.activity, "PrizeAccept", "PrizeAccept")
                BaseActivityKt.launchForResult(this.activity, 200, PrizeAcceptAnimationActivity::class.java, MultiPrizeActions(this.activity, 13))
            }
            // A null onStampCallback makes this kind a no-op.
            8 -> this.activity.onStampCallback?.invoke()
            9 -> MultiPrizeDetailActivity.releaseBatteryOptimization(this.activity)
            10 -> MultiPrizeDetailActivity.requestJoinTour(this.activity)
            11 -> this.activity.startPayment(PaymentType.TOUR.value)
            12 -> this.activity.showCameraDialog()
            // These early returns skip the final return Unit, so the caller gets the new object.
            13 -> return DialogManager(this.activity)
            14 -> return MultiPrizeDetailActivity.createStampReceiver(this.activity)
            15 -> return AnimatorInflater.loadAnimator(this.activity, R.animator.camera_scale_up)
            16 -> return BatteryOptimizationHelper(this.activity)
            else -> {
                this.activity.refresh()
                // A pending click was marked with a TRUE tag; replay it once
                if (MultiPrizeDetailActivity.bindingOf(this.activity).actionButton.getTag() == true) {
                    MultiPrizeDetailActivity.bindingOf(this.activity).actionButton.callOnClick()
                    // The tag is reset only after callOnClick, so if the click handler sets it to
                    // true again, that value is overwritten here.
                    MultiPrizeDetailActivity.bindingOf(this.activity).actionButton.setTag(false)
                }
            }
        }
        // All side-effect kinds and the fallback reach this line, so their callers always get
        // Unit.
        return Unit
    }
}
