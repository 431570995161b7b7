/*
 * Routes an InsuranceStep1Fragment form's text-change and page-select callbacks into that
 * fragment's validation and error display, with kind choosing which field rules apply. Every text
 * path ends in validateForm, so the form-wide state is recomputed after each edit.
 */
package app.insurance.ui

import android.os.Handler
import colors.ColorResolver
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.text.StringUtils
import jp.lanrador.spotstamprally.R

/**
 * Kind 0 and any kind other than 1 or 2 behave the same way: they show the field errors, then
 * revalidate.
 */
class FormFieldListener(val fragment: InsuranceStep1Fragment, val kind: Int) : TitleListener, PageSelectListener {
    override fun onTitleChanged(text: String) {
        val f = fragment
        when (kind) {
            0 -> {
                f.validateAndShowErrors()
                f.validateForm()
            }
            1 -> {
                // Only an exact length of 8 starts the lookup. For example, "1234567" has length 7
                // and takes the reset branch instead.
                if (text.length == 8) {
                    f.fetchAddressByZipcode(text)
                } else {
                    // Setting the flag and emptying the three dependent inputs means their earlier
                    // values do not stay on screen next to the postal error.
                    f.isPostalCodeSearching = true
                    f.binding.inputExtra.setText("")
                    f.binding.inputPhone.setText("")
                    f.binding.inputOccupation.setText("")
                    f.binding.inputBuilding2.clearError()
                    f.binding.inputBuilding2.showError(f.languageManager.translate(f.requireContext(), f.getString(R.string.json_about_payment), f.getString(R.string.key_postal_code_error)))
                }
            }
            2 -> {
                if (text.length > 3) {
                    f.binding.inputAddress.clear()
                    // A blank field passes. Only a filled field that is too short fails:
                    // nationality under 2 characters or prefecture under 4.
                    val addressIsInvalid = (!StringUtils.isBlank(f.binding.inputNationality.text) && f.binding.inputNationality.textLength < 2) ||
                                           (!StringUtils.isBlank(f.binding.inputPrefecture.text) && f.binding.inputPrefecture.textLength < 4)
                    if (addressIsInvalid) {
                        f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    } else {
                        f.binding.textPhoneError.setTextColor(ColorResolver.resolveColor(f.requireContext(), R.color.textColor))
                        f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_personalInformation_path), f.getString(R.string.key_telephone))
                        // The early return keeps validateForm to a single call on this path.
                        f.validateForm()
                        return
                    }
                } else {
                    f.binding.textPhoneError.setTextColor(android.graphics.Color.RED)
                    f.binding.textPhoneError.text = f.languageManager.translate(f.activity, f.getString(R.string.json_about_payment), f.getString(R.string.key_phone_number_error))
                    f.binding.inputAddress.clearError()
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
            // The keyboard is hidden first. The picker runnable, with argument 4, then runs 200 ms
            // later on the calling thread's looper.
            f.binding.scrollContainer.smoothScrollTo(0, 120)
            f.binding.inputBuilding.binding.editText.requestFocus()
            f.hideKeyboard()
            Handler().postDelayed(DelayedPickerRunnable(f, 4), 200)
        }
    }

}
