/*
 * Supplies objects and runs actions for MultiPrizeActivity through a no-argument call chosen by an
 * index fixed at construction. Indexes 0 to 4 build and return an adapter, a dialog manager, a
 * stamp receiver, an animator or a battery helper, while 5 onward perform an action and return
 * Unit. Index 6 drives joining or suspending, and builds two more suppliers (10 and 11) that the
 * join dialog can invoke to join or to open payment.
 */
package app.tour.callbacks

import app.adapter2.PrizeAdapter as PrizeListAdapter
import android.animation.AnimatorInflater
import android.content.Intent
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import app.tour.join.TourJoinHelper
import app.dialog2.BatteryOptimizationHelper
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R

/**
 * マルチ賞品の画面の処理を行うコールバック
 */
class MultiPrizeActionSupplier(private val activity: MultiPrizeActivity,
                                private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                // A prize row tap reaches this handler through onPrizeClick, which forwards the
                // prize id to index 3 and so opens MultiPrizeDetailActivity for result 201.
                val listener = MultiPrizeActionHandler(
                    this.activity,
                    3
                )
                return PrizeListAdapter(
                    this.activity.languageManager,
                    listener
                )
            }
            1 -> {
                return DialogManager(this.activity)
            }
            2 -> return MultiPrizeActivity.createStampReceiver(this.activity)
            3 -> {
                return AnimatorInflater.loadAnimator(this.activity, R.animator.camera_scale_up)
            }
            4 -> {
                return BatteryOptimizationHelper(this.activity)
            }
            5 -> {
                this.activity.onBackPressed()
            }
            6 -> {
                val tour = this.activity.tour
                if (tour != null) {
                    // A joined tour toggles suspension, passing whether it is currently suspended.
                    // A tour not yet joined gets the join dialog, and a null tour does nothing.
                    if (tour.isJoining()) {
                        if (tour.isSuspending()) {
                            this.activity.onSuspendToggle(true)
                        } else {
                            this.activity.onSuspendToggle(false)
                        }
                    } else {
                        TourJoinHelper.showJoinDialog(
                            this.activity,
                            this.activity.tour,
                            true,
                            MultiPrizeActionSupplier(
                                this.activity,
                                10
                            ),
                            MultiPrizeActionSupplier(
                                this.activity,
                                11
                            )
                        )
                    }
                }
            }
            7 -> this.activity.onCameraClick()
            8 -> MultiPrizeActivity.onBatteryOptimizationDone(this.activity)
            9 -> this.activity.requestIgnoreBatteryOptimization()
            10 -> this.activity.joinTour()
            11 -> {
                val intent = Intent(this.activity, PaymentActivity::class.java)
                intent.putExtra("tour", this.activity.tour)
                intent.putExtra("purchase_type", "10")
                intent.putExtra("payment_type", PaymentType.TOUR.value)
                // Request code 200 marks the payment screen's result, apart from 201 used for
                // prize details. purchase_type is sent as the string 10.
                this.activity.startActivityForResult(intent, 200)
                this.activity.overridePendingTransition(0, 0)
            }
            12 -> {
                this.activity.fetchTour(this.activity.tourId, false, true)
            }
            13 -> {
                this.activity.showCameraDialog()
            }
            else -> {
                // State is restored first, then a click deferred by tagging buttonAction with true
                // is replayed. The tag is cleared after the click, so a second call does not
                // repeat it.
                this.activity.restoreState()
                // 保留中のクリックがあれば実行する
                if (this.activity.binding.buttonAction.tag == true) {
                    this.activity.binding.buttonAction.callOnClick()
                    this.activity.binding.buttonAction.tag = false
                }
            }
        }
        // Action branches fall through to here, so every index from 5 up returns Unit.
        return Unit
    }
}
