/*
 * Reacts to changes in the purchase form's fields by validating them, showing localized error text
 * and refreshing the activity's phone-number and submit-button state. One object serves three
 * listener interfaces, and the mode given at construction picks the field it handles.
 * onFlagsChanged branches on 1, 2 and anything else, onTitleChanged on 3 or anything else, and
 * onDone ignores the mode. All state lives in the activity's binding and fields. Localized strings
 * come from its languageManager, using a JSON path and key taken from string resources.
 */
package app.solreza

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import jp.lanrador.spotstamprally.R

class PurchaseFieldWatcher(
    private val activity: PurchaseIxriTraActivity,
    private val mode: Int
) : DoneListener, FlagsListener, TitleListener {

    /**
     * Clears the three address fields before the postal code error is shown, whatever the mode.
     */
    override fun onDone() {
        activity.binding.inputAddressFirst.setText("")
        activity.binding.inputAddressSecond.setText("")
        activity.binding.inputAddressThird.setText("")
        val languageManager = activity.languageManager
        val jsonPath = activity.getString(R.string.json_about_payment)
        val key = activity.getString(R.string.key_postal_code_error)
        activity.binding.inputPostalCode.showError(languageManager.localize(activity, jsonPath, key))
    }

    /**
     * Mode 1 shows the unfilled error only when isComplete is true. Mode 2 does the same;
     * otherwise, when hasInput is false, it marks the furigana field and shows the katakana error
     * if the field is not valid. Any other mode only refreshes the phone-number state, and only
     * when hasInput is true.
     */
    override fun onFlagsChanged(hasInput: Boolean, isComplete: Boolean) {
        when (mode) {
            1 -> {
                if (isComplete) {
                    activity.showUnfilledError()
                }
            }

            2 -> {
                if (isComplete) {
                    activity.showUnfilledError()
                } else {
                    if (!hasInput) {
                        val isValid = activity.binding.inputFurigana.isValid
                        if (!isValid) {
                            activity.binding.inputFurigana.markAsError()
                            activity.showKatakanaError()
                        }
                    }
                }
            }

            else -> {
                if (hasInput) {
                    PurchaseIxriTraActivity.updatePhoneNumberState(activity)
                }
            }
        }
    }

    override fun onTitleChanged(text: String) {
        when (mode) {
            // Address changes revalidate the address fields before the submit button is refreshed,
            // so the button sees the new result.
            3 -> { // Address fields
                PurchaseIxriTraActivity.validateAddressFields(activity)
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }

            else -> { // second part of the phone number changed
                // An empty second part shows the phone error in red, then falls through to the
                // shared updates at the end.
                if (text.isEmpty()) {
                    activity.binding.phoneNumberError.setTextColor(Color.RED)
                    val languageManager = activity.languageManager
                    val hostActivity = activity.activity
                    val jsonPath = activity.getString(R.string.json_about_payment)
                    val key = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneNumberError.text = languageManager.localize(hostActivity, jsonPath, key)
                } else {
                    activity.binding.inputPhoneSecond.resetState()
                    // At exactly four characters, moveToNext is called on the third part.
                    if (text.length == 4) {
                        activity.binding.inputPhoneThird.moveToNext()
                    }
                    // Each empty neighbouring part is marked on its own before the shared red
                    // error is shown.
                    if (activity.binding.inputPhoneFirst.text.isEmpty() || activity.binding.inputPhoneThird.text.isEmpty()) {
                        if (activity.binding.inputPhoneFirst.text.isEmpty()) {
                            activity.binding.inputPhoneFirst.markAsError()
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
                        // With all three parts filled, the message goes back to the normal color
                        // and telephone label. The return after the updates keeps the ones below
                        // from running twice.
                        val color = ContextCompat.getColor(activity.activity, R.color.textColor)
                        activity.binding.phoneNumberError.setTextColor(color)
                        val languageManager = activity.languageManager
                        val hostActivity = activity.activity
                        val jsonPath = activity.getString(R.string.json_personalInformation_path)
                        val key = activity.getString(R.string.key_telephone)
                        activity.binding.phoneNumberError.text = languageManager.localize(hostActivity, jsonPath, key)
                        PurchaseIxriTraActivity.updatePhoneNumberState(activity)
                        PurchaseIxriTraActivity.updateSubmitButton(activity)
                        return
                    }
                }
                PurchaseIxriTraActivity.updatePhoneNumberState(activity)
                PurchaseIxriTraActivity.updateSubmitButton(activity)
            }
        }
    }
}
