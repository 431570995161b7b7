/*
 * Applies per-field rules from InsuranceStep1Fragment's text and page events, chosen by kind. Kind
 * 1 treats a 4-character entry as complete: it marks the address field done, clears prefecture and
 * shows the phone text error view, then checks nationality and address lengths to pick the phone
 * message. Other lengths show the red phone error. Every text path finishes with validateForm, and
 * page 5 focuses the gender input.
 */
package app.insurance.ui

import colors.ColorResolver
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.text.StringUtils
import listeners.ViewUtils
import jp.lanrador.spotstamprally.R

class TelephoneFieldListener(val fragment: InsuranceStep1Fragment, val kind: Int) : TitleListener, PageSelectListener {
    override fun onTitleChanged(text: String) {
        val f = fragment
        // Kind 0 only revalidates. Kinds other than 0 and 1 also show the field errors first.
        when (kind) {
            0 -> {
                        f.validateForm()
            }
            1 -> {
                if (text.length == 4) { 
                    f.binding.inputAddress.markComplete()
                    f.binding.inputPrefecture.clear()
                    ViewUtils.showTextError(f.binding.txtErrorPhone)
                    // Blank fields pass. A filled nationality under 2 characters or a filled
                    // address under 4 flags the group.
                    val addressIsInvalid = (!StringUtils.isBlank(f.binding.inputNationality.text) && f.binding.inputNationality.textLength < 2) ||
                                           (!StringUtils.isBlank(f.binding.inputAddress.text) && f.binding.inputAddress.textLength < 4)
                    if (addressIsInvalid) {
                        f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    } else {
                        f.binding.textPhoneError.setTextColor(ColorResolver.resolveColor(f.requireContext(), R.color.textColor))
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_personalInformation_path), f.getString(R.string.key_telephone))
                        f.validateForm()
                        // Returns so that validateForm is not called a second time.
                        return
                    }
                } else {
                    // For example, text of length 3 or 5 reaches here.
                    f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                    f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    f.binding.inputPrefecture.clearError()
                }
                f.validateForm()
            }
            else -> {
                f.validateAndShowErrors()
                f.validateForm()
            }
        }
    }
    override fun onPageSelected(page: Int) {
        val f = fragment
        if (page == 5) {
            f.binding.inputGender.requestFocus()
        }
    }

}
