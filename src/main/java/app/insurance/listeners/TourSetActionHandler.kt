/*
 * Handles one result for TourSetActivity, choosing a behaviour by kind. Each branch casts p0 to
 * ApiError and reads its body as a specific model. Kind 0 fills or flags the postal-code address
 * inputs, and kind 1 reacts to an insurance order status. Kind 2 delegates to
 * TourSetActivity.handleInsuranceResult. Any other kind stores a notification result and may start
 * another screen and finish this one. Every branch reads or writes the activity's binding and
 * fields (addressLookupInProgress, insuranceSubscriber, notificationModel), so invoke must run
 * where view updates are allowed.
 */
package app.insurance.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import app.databinding.InsuranceFormBinding as ActivityJapanPostalCodeUpdateBinding
import app.inject.lazy.CompletedDialog
import insurance.InsuranceMapper
import jp.lanrador.spotstamprally.R
import ku.l_2
import app.mapper6.ModelMappers
import app.logging2.ApiError
import app.text.StringBuilders

class TourSetActionHandler(
    val activity: TourSetActivity,
    val kind: Int
) : l_2 {
    /**
     * p0 is cast to ApiError in every branch, so a null or differently typed p0 throws before any
     * view is touched.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val error = p0 as ApiError
                val address = error.body as BaseAddressModel?
                val state = address?.model?.state?.trim()
                // Only a state that is empty after trimming counts as a failed lookup, for example
                // "  " becomes "". A null body or null state makes String?.equals return false, so
                // it takes the else branch and writes empty strings into the fields.
                if (state.equals("", false)) {
                    activity.addressLookupInProgress = true
                    val binding: ActivityJapanPostalCodeUpdateBinding = activity.binding
                    val path = activity.getString(R.string.json_about_payment)
                    val key = activity.getString(R.string.key_postal_code_error)
                    binding.postalCodeInput.setErrorMessage(
                        activity.languageManager.getLocalizedText(activity.getActivity(), path, key)
                    )
                    // The error message is set only on postalCodeInput, but all four inputs are
                    // switched into their error state.
                    binding.postalCodeInput.showError()
                    binding.prefectureInput.showError()
                    binding.footerInput.showError()
                    binding.yearInput.showError()
                } else {
                    activity.addressLookupInProgress = false
                    val binding = activity.binding
                    // Null address parts become "" before use, so prefectureInput gets city,
                    // address1 and address2 joined by concatTriple even when some parts are
                    // missing.
                    binding.footerInput.setText(address?.model?.state ?: "")
                    binding.prefectureInput.setText(
                        StringBuilders.concatTriple(
                            address?.model?.city ?: "",
                            address?.model?.address1 ?: "",
                            address?.model?.address2 ?: ""
                        )
                    )
                    // yearInput is left unchanged when address2 is exactly "". A null address2
                    // makes the equals call false, so the negated test passes and an empty string
                    // is written.
                    if (!address?.model?.address2.equals("", true)) binding.yearInput.setText(
                        address?.model?.address2 ?: ""
                    )
                }
            }
            1 -> {
                val error = p0 as ApiError
                val orderResult: BaseInsuranceOrderModel? = error.body as BaseInsuranceOrderModel?
                activity.binding.infoView.hide()
                // Status is compared as a string. "0" is success, "1" shows a fixed message, and
                // any other value, or a null body or status, shows the common server-error alert.
                if (orderResult?.model?.status != null) when (orderResult.model?.status) {
                    "0" -> {
                        // The order and insurance IDs are copied onto the shared subscriber before
                        // the completion dialog is shown, with activity.textListener wired to its
                        // button.
                        activity.insuranceSubscriber.order_id = orderResult.model?.orderId
                        activity.insuranceSubscriber.insuranceID = orderResult.model?.insuranceId
                        val completed = CompletedDialog(activity)
                        completed.setOnButtonClick(activity.textListener)
                        completed.k(activity.supportFragmentManager, "Completed")
                        // An intent with the tour-list refresh action is built and passed to
                        // q4.b.a(activity).c after the dialog is requested.
                        val intent = Intent("jp.lanrador.spotstamprallyREFRESH_TOUR_LIST")
                        q4.b.a(activity).c(intent)
                    }
                    "1" -> {
                        val languageManager = activity.languageManager
                        val context = activity as Context
                        val path = activity.getString(R.string.json_CompletionDialog_path)
                        val key = activity.getString(R.string.json_CompletionDialog_Button2)
                        // The first argument is a fixed message string. The button label comes
                        // from the localized CompletionDialog Button2 key.
                        activity.showAlert(
                            "\u304A\u624B\u7D9A\u304D\u306E\u6709\u52B9\u671F\u9650\u304C\u5207\u308C\u307E\u3057\u305F\u3002",
                            languageManager.getLocalizedText(context, path, key)
                        )
                    }
                    else -> {
                        val languageManager = activity.languageManager
                        val context = activity
                        val path = activity.getString(R.string.json_common)
                        val key = activity.getString(R.string.common_server_error_message)
                        activity.showAlert(
                            languageManager.getLocalizedText(context, path, key),
                            activity.getString(R.string.splash_dialog_connection_error_btn_ok)
                        )
                    }
                } else {
                    // Reached when the body or its status is null. It shows the same alert as an
                    // unknown status but uses getActivity() as the context.
                    val languageManager = activity.languageManager
                    val context = activity.getActivity()
                    val path = activity.getString(R.string.json_common)
                    val key = activity.getString(R.string.common_server_error_message)
                    activity.showAlert(
                        languageManager.getLocalizedText(context, path, key),
                        activity.getString(R.string.splash_dialog_connection_error_btn_ok)
                    )
                }
            }
            2 -> TourSetActivity.handleInsuranceResult(activity, p0 as ApiError)
            else -> {
                val error = p0 as ApiError
                val notificationResult: BaseNotificationModel? = error.body as BaseNotificationModel?
                if (notificationResult != null) {
                    // The result is stored on the activity first, because the matching below reads
                    // it back through activity.notificationModel.
                    activity.notificationModel = notificationResult

                    activity.binding.infoView.hide()
                    // start_dt!! throws if the subscriber has no start date, even when the loop
                    // would find nothing.
                    val startDt = activity.insuranceSubscriber.start_dt!!
                    // The first notification linked to a plan with the subscriber's start date decides the navigation.
                    for (model in activity.insuranceModel.insuranceData) {
                        if (startDt == model.startDt) {
                            // The match compares informationId as strings, because the plan's id
                            // goes through toString(). For example, plan id 42 matches a
                            // notification whose informationId is "42".
                            activity.notificationModel.data?.firstOrNull {
                                model.informationId.toString() == it.informationId
                            }?.let { notificationEntity ->
                                if (activity.forceReload) {
                                    val subscriber = InsuranceMapper().toSubscriber(model)
                                    val intent =
                                        Intent(
                                            activity.getActivity(),
                                            UpdateInfoActivity::class.java
                                        )
                                    intent.putExtra("PLAN", subscriber)
                                    intent.putExtra("is_tour_set", true)
                                    activity.startActivityForResult(intent, 1002)
                                    activity.getActivity()?.setResult(Activity.RESULT_OK)
                                    activity.getActivity()?.finish()
                                } else {
                                    val notification =
                                        ModelMappers().notificationMapper(notificationEntity) as com.ixmero.spottour.ui.home.model.notification.Notification
                                    // Only isRichText equal to "1" opens
                                    // NotificationDetailActivity. Any other value starts nothing,
                                    // but the return below still runs.
                                    if (notification.isRichText.equals(
                                            "1",
                                            false
                                        )
                                    ) {
                                        val intent =
                                            Intent(
                                                activity.getActivity(),
                                                NotificationDetailActivity::class.java
                                            )
                                        intent.putExtra("notification", notification)
                                        activity.startActivityForResult(intent, 1002)
                                        activity.getActivity()?.setResult(Activity.RESULT_OK)
                                        activity.getActivity()?.finish()
                                    }
                                }
                                // invoke ends after the first matching plan and notification, so
                                // later plans are never examined even when no screen was started.
                                return
                            }
                        }
                    }
                } else {
                    // A null body only hides the info view. The stored notificationModel and the
                    // current screen are left as they are.
                    activity.binding.infoView.hide()
                }
            }
        }
    }
}
