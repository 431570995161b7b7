/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor pairs an
 * arbitrary target with a kind number, and onClick picks a branch by kind and casts target to the
 * type that branch expects. Most branches do one thing, such as going back, dismissing a dialog or
 * starting a payment. A few read fields of the target, log an event or show a confirmation dialog.
 * Kind and target must match, because a wrong pair fails with a ClassCastException, and it does so
 * only when the click happens.
 */
package app.ui.action

import analytics.AlertHelper as EventLogger
import android.app.Activity
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.menus.about.activity.AboutActivity
import com.ixmero.spottour.ui.menus.code.activity.SearchCodeActivity
import com.ixmero.spottour.ui.menus.language.activity.LanguageActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseIxriTraHistoryDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.ixmero.spottour.view.CommonToolbar
import com.ixmero.spottour.view.CustomTextView
import com.google.android.material.datepicker.u_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.r_2
import dialog.DialogCallback
import confirmend.ConfirmEndDialogFragment
import app.camera.ArCameraDialog as ConfirmStartDialogFragment
import app.camera.ArSpotCameraDialog as ConfirmTextCodeStartDialogFragment
import dialog.BottomSheetUtils as DialogUtils
import extensions.KeyboardUtils
import home.MainResultDialogListener
import jp.lanrador.spotstamprally.R
import promotion.PromotionPrizeTextInputBottomSheetDialog
import result.ResultDialogFragment
import app.listeners.ActionClickListener as SearchCodeDialogListener
import app.listeners.TourCodeFragment as SearchCodeFragment
import widget.ClickableComponent

/**
 * Holds nothing but the pair given at construction, so one instance serves one button and one
 * action.
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kinds 0 through 28 have their own branches; any other number, negative ones included,
        // lands in else and treats target as a BasicInformationActivity.
        when (kind) {
            0  -> (target as PaymentOptionsActivity).onBackPressed()           // PaymentOptionsActivity
            1  -> (target as ProcessPaymentActivity).onBackPressed()           // ProcessPaymentActivity
            2  -> (target as AboutActivity).onBackPressed()                    // AboutActivity
            3  -> u_2.l(target as u_2)
            4  -> {
                // Clears the text of the field held in i and then calls q; when i is null neither
                // step runs, so q is called only after there was a field to clear.
                val endIconDelegate = target as c_2
                val editText = endIconDelegate.i
                if (editText != null) {
                    editText.text?.clear()
                    endIconDelegate.q()
                }
            }
            5  -> (target as h_2).u()
            6  -> {
                // パスワードの表示・非表示を切り替え、カーソル位置を維持する
                val passwordToggle = target as r_2
                val editText = passwordToggle.f
                if (editText != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards; a value of -1, meaning no selection, is skipped below.
                    val selectionEnd = editText.selectionEnd
                    val currentEditText = passwordToggle.f
                    // Masked text becomes plain by removing the transformation, and anything else,
                    // including a custom transformation, gets the password mask, so each click
                    // flips the state.
                    if (currentEditText != null &&
                        currentEditText.transformationMethod is PasswordTransformationMethod
                    ) {
                        passwordToggle.f.transformationMethod = null
                    } else {
                        passwordToggle.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd)
                    }
                    passwordToggle.q()
                }
            }
            7  -> (target as SearchCodeActivity).onBackPressed()               // SearchCodeActivity
            8  -> {
                val fragment = target as SearchCodeFragment
                // The context is cast without a null check, so this branch expects the fragment to
                // be attached when clicked.
                val context = fragment.context as Context
                // The exit event is logged on every click, before the keyword check, with an empty
                // user id when none is stored; with an empty keyword the branch ends here.
                EventLogger.logEvent(
                    context,
                    "アクセスコード画面_検索を終了",
                    fragment.appSharedPreferences.getString("user_id", "")
                )
                // 検索キーワードが入力済みの場合のみ確認ダイアログを表示する
                if (fragment.appSharedPreferences.getString("search_keyword", "") != "") {
                    KeyboardUtils.hideKeyboard(fragment)
                    val dialogContext = fragment.context
                    if (dialogContext != null) {
                        // Each label is looked up through languageManager by a section key and an
                        // item key, both read from string resources; the message comes from the
                        // access-code section and both buttons from the common section.
                        val message = fragment.languageManager.getText(
                            fragment.context,
                            fragment.getString(R.string.key_search_access_code),
                            fragment.getString(R.string.key_test_code_confirm_end_search_dialogue_message)
                        )
                        val positiveText = fragment.languageManager.getText(
                            fragment.context,
                            fragment.getString(R.string.json_common),
                            fragment.getString(R.string.common_dialog_ok)
                        )
                        val negativeText = fragment.languageManager.getText(
                            fragment.context,
                            fragment.getString(R.string.json_common),
                            fragment.getString(R.string.common_dialog_cancel)
                        )
                        // The button handlers are built with fixed kind numbers, 1 for the
                        // fragment listener and 26 for the callback.
                        DialogUtils.createDialog(
                            dialogContext,
                            null,
                            message,
                            positiveText,
                            negativeText,
                            SearchCodeDialogListener(fragment, 1),
                            DialogCallback(26)
                        ).show()
                    }
                }
            }
            9  -> (target as GalleryListActivity).onBackPressed()              // GalleryListActivity
            10 -> (target as PurchaseIxriTraSummaryActivity).onPurchaseClick() // PurchaseIxriTraSummaryActivity
            11 -> (target as LanguageActivity).onBackPressed()                 // LanguageActivity
            12 -> (target as ConfirmStartDialogFragment).dismiss()
            13 -> {
                // The presenter is invoked before dismissing, so its work starts while the dialog
                // is still attached.
                val dialog = target as ConfirmTextCodeStartDialogFragment
                dialog.presenter.invoke()
                dialog.dismiss()
            }
            14 -> (target as ConfirmEndDialogFragment).dismiss()
            15 -> MainActivity.handleClick(target as MainActivity)             // MainActivity
            16 -> (target as NotificationActivity).onBackPressed()             // NotificationActivity
            17 -> {
                // The dialog is dismissed first; the callback runs only when a listener is set,
                // that listener must be a MainResultDialogListener whose owner is a MainActivity,
                // and a null resultCallback is skipped.
                val dialog = target as ResultDialogFragment
                dialog.dismiss()
                val listener = dialog.listener
                if (listener != null) {
                    ((listener as MainResultDialogListener).owner as MainActivity).resultCallback?.invoke()
                }
            }
            18 -> (target as PurchaseHistoryActivity).onBackPressed()          // PurchaseHistoryActivity
            19 -> (target as PurchaseHistoryDetailActivity).onBackPressed()    // PurchaseHistoryDetailActivity
            20 -> (target as PurchaseIxriTraHistoryDetailActivity).onBackPressed() // PurchaseIxriTraHistoryDetailActivity
            // Payment type differs per screen: 21 passes the DetailActivity's own paymentType,
            // while 22 and 24 pass the fixed values of MULTI_PRIZE and PRIZE.
            21 -> (target as DetailActivity).startPayment((target as DetailActivity).paymentType) // DetailActivity
            22 -> (target as MultiPrizeDetailActivity).startPayment(PaymentType.MULTI_PRIZE.value) // MultiPrizeDetailActivity
            23 -> {                                      // PrizeAcceptAnimationActivity
                val self = target as PrizeAcceptAnimationActivity
                // The event is logged and returnCallback, if set, runs before the result is set
                // and the activity finishes; setResult has to come before finish for the caller to
                // receive RESULT_OK.
                EventLogger.logEvent(
                    self, "景品受付画面_景品画面へ戻るボタン", self.userId
                )
                self.returnCallback?.invoke()
                self.setResult(Activity.RESULT_OK)
                self.finish()
            }
            24 -> (target as PrizeDetailActivity).startPayment(PaymentType.PRIZE.value) // PrizeDetailActivity
            25 -> (target as CommonToolbar).textView.text = ""   // CommonToolbar
            // Passes the clicked view on to the CustomTextView's own listener; with none set the
            // click is dropped.
            26 -> (target as CustomTextView).clickListener?.onClick(v)   // CustomTextView
            27 -> ClickableComponent.handleClick(target as ClickableComponent)
            28 -> (target as PromotionPrizeTextInputBottomSheetDialog).dismiss()
            else -> (target as BasicInformationActivity).onBackPressed()       // BasicInformationActivity
        }
    }
}
