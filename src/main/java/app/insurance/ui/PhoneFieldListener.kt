/*
 * Handles text changes and page selection for InsuranceStep1Fragment's phone-related fields, with
 * kind picking the rule set. Kind 1 branches on the entered length: 3 marks the prefecture field
 * complete, 2 checks the neighbouring fields, and any other length shows the phone error. Every
 * text path ends in validateForm, and page 5 moves focus to the birth-month input.
 */
package app.insurance.ui

import colors.ColorResolver
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.text.StringUtils
import jp.lanrador.spotstamprally.R

class PhoneFieldListener(val fragment: InsuranceStep1Fragment, val kind: Int) : TitleListener, PageSelectListener {
    override fun onTitleChanged(text: String) {
        val f = fragment
        when (kind) {
            0 -> {
                        f.validateForm()
            }
            1 -> {
                // Length 3 only marks completion. Control then falls through to the final
                // validateForm.
                if (text.length == 3) { 
                    f.binding.inputPrefecture.markComplete()
                } else if (text.length == 2) { 
                    f.binding.inputNationality.clear()
                    // Blank fields pass. A filled prefecture or address under 4 characters makes
                    // the group invalid.
                    val addressIsInvalid = (!StringUtils.isBlank(f.binding.inputPrefecture.text) && f.binding.inputPrefecture.textLength < 4) ||
                                           (!StringUtils.isBlank(f.binding.inputAddress.text) && f.binding.inputAddress.textLength < 4)
                    if (addressIsInvalid) {
                        f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    } else {
                        f.binding.textPhoneError.setTextColor(ColorResolver.resolveColor(f.requireContext(), R.color.textColor))
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_personalInformation_path), f.getString(R.string.key_telephone))
                        f.validateForm()
                        // The early return keeps validateForm to a single call on the valid path.
                        return
                    }
                } else {
                    f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                    f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    // For example, a length of 1 or 5 lands here: the red error is shown and
                    // nationality's own error is cleared.
                    f.binding.inputNationality.clearError()
                }
                f.validateForm()
            }
            else -> f.validateForm()
        }
    }
    override fun onPageSelected(page: Int) {
        val f = fragment
        if (page == 5) {
            f.binding.inputBirthMonth.requestFocus()
        }
    }

}
