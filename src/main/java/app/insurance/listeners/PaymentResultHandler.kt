/*
 * Handles the outcome of the payment screen's API calls, choosing the behaviour by the kind code
 * given at construction. Kind 0 takes the created insurance order: it stores the order ids on the
 * subscriber and starts payment, or shows a server-error alert. Kind 1 hands the error to the
 * activity's own handler. Any other kind reads the result as a notification list and opens the
 * rich-text notice for the subscriber's chosen insurance. When that fails, it falls back to
 * server-error dialogs whose buttons are PaymentClickListener kinds.
 */
package app.insurance.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.mapper6.ModelMappers
import app.ui.action.DialogDismissListener
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import jp.lanrador.spotstamprally.R

internal class PaymentResultHandler(
    private val activity: PaymentSelectionActivity,
    private val kind: Int
) : (ApiError) -> Unit {

    override fun invoke(data: ApiError) {
        when (kind) {
            0 -> {
                activity.binding.progressIndicator.hide()
                val response = (data.getBody() as BaseInsuranceOrderModel?)
                // An order counts as created only when insuranceId is non-null and not empty;
                // orderId must then also be non-null for the !! below.
                if ((response?.model?.insuranceId != null) && (data.getBody() as BaseInsuranceOrderModel?)?.model?.insuranceId != "") {
                    activity.insuranceSubscriber.order_id =
                        (data.getBody() as BaseInsuranceOrderModel).model!!.orderId!!
                    activity.insuranceSubscriber.insuranceID =
                        (data.getBody() as BaseInsuranceOrderModel).model!!.insuranceId!!
                    // The ids are stored before startPayment is called, so they are already on the
                    // subscriber when it runs.
                    activity.startPayment()
                } else {
                    val text = activity.getLanguageManager().translate(
                        activity.getActivity(),
                        activity.getString(R.string.json_common),
                        activity.getString(R.string.common_server_error_message)
                    )
                    val dialogText =
                        activity.getString(R.string.splash_dialog_connection_error_btn_ok)
                    // The alert cannot be dismissed by back or by touching outside; only its
                    // single button, wired to DialogDismissListener(20), closes it.
                    val alertDialog = AlertDialog.Builder(activity)
                    alertDialog.setTitle("")
                    alertDialog.setMessage(text)
                    alertDialog.setCancelable(false)
                    alertDialog.setPositiveButton(
                        dialogText,
                        DialogDismissListener(20)
                    )
                    alertDialog.show()
                }
            }
            1 -> PaymentSelectionActivity.handleApiError(activity, data)
            else -> {
                // Only a DefaultApiError with a body is read as notifications. A null body leads
                // to kind 5, and any other error type to kind 6, which PaymentClickListener maps
                // to the load-error action.
                if (data is DefaultApiError) {
                    if (data.getBody() != null) {
                        activity.notificationModel = data.getBody() as BaseNotificationModel
                        activity.binding.progressIndicator.hide()
                        // start_dt must already be set here, since !! throws otherwise.
                        val choice = activity.insuranceSubscriber.start_dt!!

                        // Opens the rich-text notification of the insurance matching the subscriber's start date
                        val matched = activity.insuranceViewModel.getInsuranceData().any { choice == it.startDt }
                        // Every entry whose startDt equals the subscriber's start date is
                        // processed, not just the first. With start dates [S, T] and choice T, the
                        // S pass shows nothing because matched is true, and then T is handled.
                        // With choice U matching neither, the first pass shows the retry dialog
                        // (kind 3) and breaks. An empty list shows no dialog at all.
                        for (insuranceData in activity.insuranceViewModel.getInsuranceData()) {
                            if (choice == insuranceData.startDt) {
                                val notification =
                                    activity.notificationModel.data?.firstOrNull { it.informationId == insuranceData.informationId }
                                if (notification != null) {
                                    val model = ModelMappers().notificationMapper(notification) as Notification
                                    // Only a rich-text notification opens the detail screen;
                                    // otherwise this entry does nothing.
                                    if (model.isRichText.equals("1", false)) {
                                        val intent =
                                            Intent(activity.getActivity(), NotificationDetailActivity::class.java)
                                        intent.putExtra("notification", model)
                                        activity.startActivityForResult(intent, 1002)
                                        // RESULT_OK is set and the payment screen finishes right
                                        // after the detail screen is launched with request code
                                        // 1002.
                                        activity.getActivity()?.setResult(Activity.RESULT_OK)
                                        activity.getActivity()?.finish()
                                    }
                                } else {
                                    // A matching insurance with no linked notification shows the
                                    // error dialog with the cancel-dialog action (kind 2).
                                    activity.showServerErrorDialog(
                                        PaymentClickListener(
                                            activity,
                                            2
                                        )
                                    )
                                }
                            } else if (!matched) {
                                activity.showServerErrorDialog(
                                    PaymentClickListener(
                                        activity,
                                        3
                                    )
                                )
                                break
                            }
                        }
                    } else {
                        activity.showServerErrorDialog(PaymentClickListener(activity, 5))
                    }
                } else {
                    activity.showServerErrorDialog(PaymentClickListener(activity, 6))
                }
            }
        }
    }

}
