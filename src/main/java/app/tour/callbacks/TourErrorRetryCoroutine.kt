/*
 * Runs one timed receive-error cycle on a TourActivity. It shows the loading indicator, waits five
 * seconds, counts the failure, hides the indicator and shows an error dialog. The count lives in
 * activity.receiveErrorCount, so it carries across runs. The third failure offers a settings
 * dialog whose positive action is TourCallback mode 22, and any other failure gets an OK dialog.
 * Each completed run clears isReceiving on the tour view model.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity
import common.applyLoadingState
import dialogs.createAlertDialog
import handlers.SimpleHandler
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import listeners.ViewUtils as ListenersHelper

class TourErrorRetryCoroutine(val activity: TourActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListenersHelper.makeVisible(TourActivity.getActivityBinding(activity).progressLoading)
        applyLoadingState(activity, activity.getLoadingTarget(), SimpleHandler(15))
        // delay can be cancelled. If the scope is cancelled during the wait, the indicator stays
        // shown and the count is unchanged.
        delay(5000L)
        activity.receiveErrorCount++
        ListenersHelper.makeInvisible(TourActivity.getActivityBinding(activity).progressLoading)
        applyLoadingState(activity, activity.getLoadingTarget(), SimpleHandler(14))
        // After the third failure the counter is reset and the settings dialog is offered.
        if (activity.receiveErrorCount == 3) {
            activity.receiveErrorCount = 0
            activity.createAlertDialog(
                message = activity.getLocalizedString(R.string.json_stamp_common, R.string.key_stamp_common_dialog_receive_error_message_reset),
                positiveText = activity.getLocalizedString(R.string.json_common, R.string.common_dialog_setting),
                negativeText = activity.getLocalizedString(R.string.json_common, R.string.common_dialog_cancel),
                onPositive = TourCallback(activity, 22),
                onNegative = SimpleHandler(11)
            ).show()
        } else {
            activity.createAlertDialog(
                message = activity.getLocalizedString(R.string.json_stamp_common, R.string.key_stamp_common_4x_dialog_receive_error_message),
                positiveText = activity.getLocalizedString(R.string.json_common, R.string.common_dialog_ok),
                onPositive = SimpleHandler(12)
            ).show()
        }
        TourActivity.getTourViewModel(activity).isReceiving = false
    }
}
