/*
 * Reacts to text and flag changes on the purchase form, with mode choosing which field's rules
 * apply. On a title change, mode 0 refreshes the general error message, mode 1 checks the kana
 * name and mode 2 revalidates the address fields. Any other mode checks the three-part phone
 * number and sets the telephone label's colour and text. On a flag change, mode 3 shows the
 * unfilled error and other modes refresh the phone number state. Each title-change path ends with
 * updateSubmitButton, so the button follows every edit.
 */
package app.solreza

import android.graphics.Color
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import colors.ColorResolver
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import jp.lanrador.spotstamprally.R
import app.text.StringUtils

class PurchaseFormHandler(
    val activity: PurchaseIxriTraActivity,
    val mode: Int
) : TitleListener, FlagsListener {
    override fun onTitleChanged(newTitle: String) {
        when (mode) {
            0 -> {
                activity.showErrorMessage()
                activity.updateSubmitButton()
            }

            1 -> {
                // The checks run in order. A valid kana hides the error, empty input shows the
                // unfilled error and non-katakana input shows the katakana error. Any other
                // invalid text falls back to the general error message.
                if (StringUtils.isValidKana(newTitle)) {
                    activity.binding.kanaNameInput.hideError()
                } else if (activity.binding.kanaNameInput.isInputEmpty()) {
                    activity.showUnfilledError()
                    activity.binding.kanaNameInput.showError()
                } else if (!activity.binding.kanaNameInput.isKatakanaOnly()) {
                    activity.showKatakanaError()
                    activity.binding.kanaNameInput.showError()
                } else {
                    activity.showErrorMessage()
                }
                activity.updateSubmitButton()
            }

            2 -> {
                activity.validateAddressFields()
                activity.updateSubmitButton()
            }

            else -> {
                if (newTitle.isEmpty()) {
                    activity.binding.telephoneLabel.setTextColor(Color.RED)
                    activity.binding.telephoneLabel.text = activity.languageManager.getLocalizedText(
                        activity.activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_phone_number_error)
                    )
                } else {
                    activity.binding.phoneInput3.hideError()
                    // Each empty part gets its own error mark, but the label shows one shared
                    // error text.
                    if (activity.binding.phoneInput1.text.isEmpty() || activity.binding.phoneInput2.text.isEmpty()) {
                        if (activity.binding.phoneInput1.text.isEmpty()) {
                            activity.binding.phoneInput1.showError()
                        }
                        if (activity.binding.phoneInput2.text.isEmpty()) {
                            activity.binding.phoneInput2.showError()
                        }
                        activity.binding.telephoneLabel.setTextColor(Color.RED)
                        activity.binding.telephoneLabel.text = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_phone_number_error)
                        )
                    } else {
                        val textColor = ColorResolver.getColor(activity.activity, R.color.textColor)
                        activity.binding.telephoneLabel.setTextColor(textColor)
                        activity.binding.telephoneLabel.text = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.key_telephone)
                        )
                        activity.updatePhoneNumberState()
                        activity.updateSubmitButton()
                        // Returning here stops the shared trailing calls below from running a
                        // second time.
                        return
                    }
                }
                // This point is reached by the empty and missing-part cases, so state and button
                // still refresh while an error shows.
                activity.updatePhoneNumberState()
                activity.updateSubmitButton()
            }
        }
    }

    override fun onFlagsChanged(phoneHasAreaCode: Boolean, phoneHasMobileCode: Boolean) {
        when (mode) {
            3 -> {
                // Mode 3 looks only at the mobile-code flag and ignores phoneHasAreaCode.
                if (phoneHasMobileCode) {
                    activity.showUnfilledError()
                }
            }

            else -> {
                // Other modes ignore phoneHasMobileCode and do nothing when there is no area code.
                if (phoneHasAreaCode) {
                    activity.updatePhoneNumberState()
                }
            }
        }
    }
}
