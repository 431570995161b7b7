/*
 * Turns one integer code into one of the purchase screen's UI actions: opening a web page, picking
 * a quantity, applying a coupon, going back, submitting the purchase, showing info dialogs or
 * toggling the limited option. Each instance is fixed to one code, so the class serves as many
 * distinct click handlers, and the actions themselves are carried out by the activity or by
 * dialogs. The purchase path checks the form first and may stop at a confirmation dialog, whose OK
 * button continues through a separate listener instead of calling submitPurchase directly.
 */
package app.solreza

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.d_2
import androidx.databinding.i_2
import androidx.fragment.app.c2
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.databinding.RadioGroupBinding
import app.ui.action.DialogDismissListener
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.mapping.ButtonListener
import ixritra.dialog.CoverInfoDialog as HardSoftCoverDialog
import purchase.PurchaseOptionInfoDialog as PurchaseOptionDialog

/**
 * Implements both the no-argument and the View-taking function types, so one object fits either
 * callback shape; kind is set at construction and picks the branch on every call.
 */
class IxriTraActionHandler(
    val activity: PurchaseIxriTraActivity,
    val kind: Int
) : Function0<Unit>, (android.view.View) -> Unit {
    /** The click listener form (setOnSingleClickListener): the tapped view is not needed. */
    override fun invoke(view: android.view.View) = invoke()

    /**
     * Codes 0 through 8 have their own branches; every other value, negatives included, falls to
     * the sponsored-message dialog at the end.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Any exception from launching the view intent is caught and dropped, so the
                // screen simply stays as it is.
                try {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.post.japanpost.jp/zipcode/index.html")
                        )
                    )
                } catch (e: Exception) {}
            }
            1 -> {
                // The activity's current quantity decides which radio button starts checked; a
                // value outside 1 to 5 leaves none checked.
                val quantity = activity.quantity
                val alertDialogBuilder = AlertDialog.Builder(activity)
                val localeLayoutInflater = activity.layoutInflater
                val dataBinderMapperImpl: DataBinderMapperImpl = d_2.a
                var quantityBinding: RadioGroupBinding = i_2.d0(
                    localeLayoutInflater,
                    R.layout.layout_dailog_ixritra_qty,
                    null as ViewGroup?,
                    false,
                    null as Any?
                )
                alertDialogBuilder.setView(quantityBinding.root)
                alertDialogBuilder.setCancelable(true)
                if (quantity == 1) quantityBinding.radioOne.isChecked = true
                if (quantity == 2) quantityBinding.radioTwo.isChecked = true
                if (quantity == 3) quantityBinding.radioThree.isChecked = true
                if (quantity == 4) quantityBinding.radioFour.isChecked = true
                if (quantity == 5) quantityBinding.radioFive.isChecked = true
                // The OK listener is handed the same binding the dialog shows, together with the
                // activity.
                alertDialogBuilder.setPositiveButton("OK", PaymentTypeListener(quantityBinding, activity))
                alertDialogBuilder.setNegativeButton("CANCEL", DialogDismissListener(11))
                alertDialogBuilder.show()
            }
            2 -> {
                activity.applyCoupon()
            }
            3 -> {
                activity.onBackPressed()
            }
            4 -> {
                // Check if form is valid before proceeding
                if (activity.isFormValid()) {
                    // The confirmation is shown only if the limited option is neither purchased
                    // nor sponsored and its box is unchecked; a null limitedOption makes both
                    // safe-call checks false. Example: limitedOption null, box unchecked, shows
                    // the dialog; the same with the box checked goes straight to submitPurchase.
                    if (!(activity.tourDetail.limitedOption?.isPurchased() == true ||
                            activity.tourDetail.limitedOption?.isSponsored() == true) &&
                        !activity.isLimitedOptionChecked
                    ) {
                        val languageManager = activity.languageManager
                        val key = activity.getString(R.string.json_about_payment)
                        val requireNonLocaleKey = c2.k(key, "getString(...)", activity, R.string.key_dialogue_option_message, "getString(...)")
                        val localizedText = LanguageManager.getLocalizedText(activity, key, requireNonLocaleKey)
                        // OK runs this listener with code 1 through ButtonListener.
                        val purchaseClickListener = PurchaseIxriTraClickListener(activity, 1)
                        val alertDialogBuilder2 = AlertDialog.Builder(activity)
                        alertDialogBuilder2.setTitle("")
                        alertDialogBuilder2.setMessage(localizedText)
                        val localizedString3 = activity.getString(R.string.json_common)
                        alertDialogBuilder2.setPositiveButton(LanguageManager.getLocalizedString(R.string.common_dialog_ok, activity, localizedString3), ButtonListener(purchaseClickListener, 3))
                        val localizedString4 = activity.getString(R.string.json_common)
                        alertDialogBuilder2.setNegativeButton(LanguageManager.getLocalizedString(R.string.common_dialog_cancel, activity, localizedString4), DialogDismissListener(14))
                        alertDialogBuilder2.show()
                        // Returning here keeps submitPurchase from running while the confirmation
                        // is open.
                        return
                    }
                    activity.submitPurchase()
                }
            }
            5 -> {
                HardSoftCoverDialog().show(activity.supportFragmentManager, "hard_soft_cover_dialog")
            }
            6 -> {
                activity.toggleLimitedOption()
            }
            7 -> {
                activity.toggleLimitedOption()
            }
            8 -> {
                PurchaseOptionDialog().show(activity.supportFragmentManager, "purchase_option_dialog")
            }
            else -> {
                // The message and the OK label are both localized lookups; the dialog has no
                // cancel button.
                val alertDialogBuilder3 = AlertDialog.Builder(activity)
                val languageManager2 = activity.languageManager
                val key3 = activity.getString(R.string.json_sponsored_dialog)
                val requireNonLocaleKey6 = c2.k(key3, "getString(...)", activity, R.string.key_sponsored_message, "getString(...)")
                alertDialogBuilder3.setMessage(LanguageManager.getLocalizedText(activity, key3, requireNonLocaleKey6))
                val languageManager3 = activity.languageManager
                val key4 = activity.getString(R.string.json_common)
                val requireNonLocaleKey9 = c2.k(key4, "getString(...)", activity, R.string.common_dialog_ok, "getString(...)")
                alertDialogBuilder3.setPositiveButton(LanguageManager.getLocalizedText(activity, key4, requireNonLocaleKey9), DialogDismissListener(12))
                val alertDialogCreate = alertDialogBuilder3.create()
                alertDialogCreate?.show()
            }
        }
    }
}
