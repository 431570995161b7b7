/*
 * Validates purchase form fields as their text changes, and disables the second card when done.
 * The mode given at construction picks the field: 0 is the postal code, 2 the furigana, 4 the
 * address fields, 1 a refresh of the error message, and any other value the first part of the
 * phone number. Every mode except 0 ends by refreshing the submit button. The phone branch mirrors
 * the second-part handling in PurchaseFieldWatcher, here checking the second and third parts.
 */
package app.solreza

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.ralrerix.DoneListener
import app.ralrerix.TitleListener
import jp.lanrador.spotstamprally.R

class PurchaseFormWatcher(
    private val activity: PurchaseIxriTraActivity,
    private val mode: Int
) : TitleListener, DoneListener {

    override fun onTitleChanged(text: String) {
        when (mode) {
            0 -> { // postal code changed
                val length = text.length
                // Only a length of exactly 8 starts the address lookup. Any other length, shorter
                // or longer, marks the address as not searched, clears the three address fields
                // and shows the postal code error.
                if (length == 8) {
                    activity.searchAddressByZipCode(text)
                } else {
                    activity.addressNotSearched = true
                    activity.binding.inputAddressFirst.setText("")
                    activity.binding.inputAddressSecond.setText("")
                    activity.binding.inputAddressThird.setText("")
                    activity.binding.inputPostalCode.markAsError()
                    val languageManager = activity.languageManager
                    val jsonPath = activity.getString(R.string.json_about_payment)
                    val key = activity.getString(R.string.key_postal_code_error)
                    activity.binding.inputPostalCode.showError(languageManager.localize(activity, jsonPath, key))
                }
            }
            // Mode 1 ignores the text and only refreshes the error message and submit button.
            1 -> {
                activity.showErrorMessage()
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }
            2 -> { // furigana changed
                // Checks run in order. Blank text resets the field, and isInvalid is tested before
                // isValid so the unfilled error wins over the katakana error. Only a valid entry
                // reaches showErrorMessage.
                if (text.isBlank()) {
                    activity.binding.inputFurigana.resetState()
                } else if (activity.binding.inputFurigana.isInvalid) {
                    activity.showUnfilledError()
                    activity.binding.inputFurigana.markAsError()
                } else if (!activity.binding.inputFurigana.isValid) {
                    activity.showKatakanaError()
                    activity.binding.inputFurigana.markAsError()
                } else {
                    activity.showErrorMessage()
                }
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }
            // Same steps as mode 3 of PurchaseFieldWatcher.onTitleChanged.
            4 -> {
                PurchaseIxriTraActivity.validateAddressFields(activity)
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }
            else -> { // first part of the phone number changed
                // An empty first part shows the phone error in red and falls through to the shared
                // updates.
                if (text.isEmpty()) {
                    activity.binding.phoneNumberError.setTextColor(Color.RED)
                    val languageManager = activity.languageManager
                    val hostActivity = activity.activity
                    val jsonPath = activity.getString(R.string.json_about_payment)
                    val key = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneNumberError.text = languageManager.localize(hostActivity, jsonPath, key)
                } else {
                    activity.binding.inputPhoneFirst.resetState()
                    // At exactly three characters, moveToNext is called on the second part.
                    if (text.length == 3) {
                        activity.binding.inputPhoneSecond.moveToNext()
                    }
                    // Each empty neighbouring part is marked on its own before the shared red
                    // error is shown.
                    if (activity.binding.inputPhoneSecond.text.isEmpty() || activity.binding.inputPhoneThird.text.isEmpty()) {
                        if (activity.binding.inputPhoneSecond.text.isEmpty()) {
                            activity.binding.inputPhoneSecond.markAsError()
                        }
                        if (activity.binding.inputPhoneThird.text.isEmpty()) {
                            activity.binding.inputPhoneThird.markAsError()
                        }
                        activity.binding.phoneNumberError.setTextColor(Color.RED)
                        val languageManager = activity.languageManager
                        val hostActivity = activity.activity
                        val jsonPath = activity.getString(R.string.json_about_payment)
                        val key = activity.getString(R.string.key_phone_number_error)
                        activity.binding.phoneNumberError.text = languageManager.localize(hostActivity, jsonPath, key)
                    } else {
                        val color = ContextCompat.getColor(activity.activity, R.color.textColor)
                        activity.binding.phoneNumberError.setTextColor(color)
                        val languageManager = activity.languageManager
                        val hostActivity = activity.activity
                        val jsonPath = activity.getString(R.string.json_personalInformation_path)
                        val key = activity.getString(R.string.key_telephone)
                        activity.binding.phoneNumberError.text = languageManager.localize(hostActivity, jsonPath, key)
                        PurchaseIxriTraActivity.updatePhoneNumberState(activity)
                        PurchaseIxriTraActivity.updateSubmitButton(activity)
                        // This return keeps the two updates below from running twice once all
                        // three parts are filled.
                        return
                    }
                }
                PurchaseIxriTraActivity.updatePhoneNumberState(activity)
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }
        }
    }

    /**
     * Runs the same way in every mode: the card is disabled and its background set to the disabled
     * text color.
     */
    override fun onDone() {
        activity.binding.cardSecond.isEnabled = false
        val color = ContextCompat.getColor(activity.activity, R.color.disableTextColor)
        activity.binding.cardSecond.setCardBackgroundColor(color)
    }
}
