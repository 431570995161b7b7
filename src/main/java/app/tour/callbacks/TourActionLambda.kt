/*
 * Turns an integer index into one action on a TourActivity, so a single function type can serve as
 * many different callbacks. Each invoke runs the branch for its index and returns that branch's
 * result as Any. Indices 0–2, 8 and 17 build and return new objects, 3 and 9 return what the
 * activity's factory calls produce, and the rest run side effects and return Unit. Some branches
 * create further instances, so dialogs can route their buttons back into this same table. Any
 * index outside 0–28 falls to the last branch.
 */
package app.tour.callbacks

import dialog.DialogCallback
import dialog.BottomSheetUtils as AlertDialogFactory
import analytics.AlertHelper
import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Vibrator
import app.dialog2.BatteryOptimizationHelper
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.PrizeRouteActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import dialog.queue.DialogManager
import app.tour.state.EventCloseScreen
import app.tour.state.EventFirstStart
import app.tour.state.EventOpenArCamera
import app.tour.state.EventShowLimitedInfo
import intents.PaymentIntentExtras
import app.tour.join.TourJoinHelper
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.launch
import navigation.ActivityNavigator as ActivityLauncher
import app.tour.callbacks.TourActionLambda
import app.tour.callbacks.TourActionLambda as TourDialogAction
import app.adapter2.FragmentStateListAdapter
import timer.TimerHolder

/**
 * The index is fixed at construction, so an instance repeats the same action on every call. The
 * object-building branches construct a fresh object each time, so a caller that needs one shared
 * instance must keep the first result.
 */
class TourActionLambda(private val activity: TourActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // The result is typed Any, so callers of the factory branches must cast it to the type
        // that branch builds.
        return when (index) {
            0 -> { TourActivity.DEFAULT_ZERO
                AnimatorInflater.loadAnimator(activity, R.animator.camera_scale_up) }
            1 -> { TourActivity.DEFAULT_ZERO
                TimerHolder(activity) }
            2 -> { TourActivity.DEFAULT_ZERO
                DialogManager(activity) }
            3 -> TourActivity.createStampReceiver(activity)
            4 -> { TourActivity.onStartStampScan(activity)
                Unit }
            5 -> { TourActivity.stopStampReceiving(activity)
                Unit }
            6 -> { TourActivity.loadAllPhotos(activity)
                Unit }
            7 -> { activity.loadTour(activity.tourId, false, true)
                Unit }
            8 -> { TourActivity.DEFAULT_ZERO
                BatteryOptimizationHelper(activity) }
            9 -> TourActivity.createBluetoothReceiver(activity)
            10 -> { TourActivity.DEFAULT_ZERO
                activity.onBackPressed()
                Unit }
            11 -> {
                val tourDetail = activity.tourDetail
                // A null stampRallyId is logged as an empty string rather than skipped.
                AlertHelper.logEvent(activity, "景品獲得条件クリアダイアログ_景品を確認する", tourDetail.stampRallyId ?: "")
                val pc = Intent(activity, PrizeRouteActivity::class.java)
                pc.putExtra("tour_id", activity.tourId)
                activity.startActivity(pc)
                // Passing zeros suppresses the transition animation. The prize dialog is dismissed
                // only after the new screen has been started.
                activity.overridePendingTransition(0, 0)
                activity.prizeDialog.dismiss()
                Unit
            }
            12 -> { TourActivity.showTourContent(activity)
                Unit }
            13 -> {
                // The message bar appears only when the tour detail has not been fetched. The
                // launched job replaces any job already held in detailFailureJob.
                if (!activity.isDetailFetched) {
                    val title = activity.languageManager.getText(activity, activity.getString(R.string.json_tour_detail),
                        activity.getString(R.string.key_stamp_rally_detail_info_acquisition_failure_message_bar_title))
                    val message = activity.languageManager.getText(activity, activity.getString(R.string.json_tour_detail),
                        activity.getString(R.string.key_stamp_rally_detail_info_acquisition_failure_message_bar_txt))
                    activity.detailFailureJob = activity.launch { activity.showMessageBar(title, message) }
                }
                Unit
            }
            14 -> {
                // When suspendDialogBlocked is set, nothing is shown. Otherwise, the positive
                // button gets a new instance with index 23, which is the payment-launch branch
                // below.
                if (!activity.suspendDialogBlocked) {
                    val title = activity.languageManager.getText(activity, activity.getString(R.string.json_common),
                        activity.getString(R.string.json_DialogueSuspendTitle))
                    val message = activity.languageManager.getText(activity, activity.getString(R.string.json_common),
                        activity.getString(R.string.json_DialogueSuspendMessage))
                    val ok = activity.languageManager.getText(activity, activity.getString(R.string.json_common),
                        activity.getString(R.string.common_dialog_ok))
                    val cancel = activity.languageManager.getText(activity, activity.getString(R.string.json_common),
                        activity.getString(R.string.common_dialog_cancel))
                    AlertDialogFactory.createDialog(activity, title, message, ok, cancel, TourDialogAction(activity, 23), DialogCallback(16))
                        .create().show()
                }
                Unit
            }
            15 -> { TourActivity.onCameraButtonClick(activity)
                Unit }
            16 -> {
                val tourDetail = activity.tourDetail
                // For a joined tour, the flag passed to onSuspendToggle always equals
                // isSuspending(). A tour that has not been joined gets the join dialog instead,
                // wired to index 22 to confirm the join and index 23 to open payment.
                if (tourDetail.isJoining()) {
                    if (tourDetail.isSuspending()) TourActivity.onSuspendToggle(activity, true) else TourActivity.onSuspendToggle(activity, false) }
                else TourJoinHelper.showJoinDialog(activity, tourDetail, true, TourActionLambda(activity, 22), TourActionLambda(activity, 23))
                Unit
            }
            17 -> { TourActivity.DEFAULT_ZERO
                FragmentStateListAdapter(activity.supportFragmentManager, activity.lifecycle) }
            18 -> {
                val tourDetail = activity.tourDetail
                AlertHelper.logEvent(activity, "景品獲得条件クリアダイアログ_閉じる", tourDetail.stampRallyId ?: "")
                Unit
            }
            19 -> { TourActivity.requestIgnoreBatteryOptimization(activity)
                Unit }
            20 -> { TourActivity.disableBatteryOptimizationCheck(activity)
                Unit }
            21 -> {
                val tourDetail = activity.tourDetail
                AlertHelper.logEvent(activity, "スタンプ獲得アニメーション_スキップ", tourDetail.stampRallyId ?: "")
                // If the service lookup returns null, the cast throws. That exception is swallowed
                // along with any other, so skipping the stamp animation never fails here.
                try { (activity.getSystemService("vibrator") as Vibrator).cancel() } catch (e: Exception) {}
                Unit
            }
            22 -> { TourActivity.onJoinTourConfirmed(activity)
                Unit }
            23 -> {
                TourActivity.DEFAULT_ZERO
                val value = PaymentType.TOUR.value
                val limitedOption = activity.tourDetail.limitedOption
                // isPaid is true only when a limited option exists and is not free. A tour with no
                // limited option is therefore launched as unpaid.
                val isPaid = limitedOption != null && !limitedOption.isFree()
                // The payment screen is opened for a result with request code 200, which is how
                // its return is matched when it comes back.
                ActivityLauncher.launchForResult(activity, 200, PaymentActivity::class.java, PaymentIntentExtras(2, activity, value, isPaid))
                Unit
            }
            24 -> {
                // The refresh callback runs only if one is set, but the prize dialog is dismissed
                // either way.
                activity.refreshCallback?.invoke()
                activity.prizeDialog.dismiss()
                Unit
            }
            25 -> {
                TourActivity.DEFAULT_ZERO
                // This branch differs from 24 in two ways: it also stops vibration, and it calls
                // updateCallback instead of refreshCallback.
                try { (activity.getSystemService("vibrator") as Vibrator).cancel() } catch (e: Exception) {}
                activity.updateCallback?.invoke()
                activity.prizeDialog.dismiss()
                Unit
            }
            // Indices 26–28 and the fallback only replace the value in tourStateFlow. The actual
            // work happens in whatever collects that flow.
            26 -> { activity.tourStateFlow.value = EventOpenArCamera
                Unit }
            27 -> { activity.tourStateFlow.value = EventFirstStart
                Unit }
            28 -> { activity.tourStateFlow.value = EventCloseScreen
                Unit }
            else -> { activity.tourStateFlow.value = EventShowLimitedInfo
                Unit }
        }
    }
}
