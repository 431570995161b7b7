/*
 * Reacts to InsuranceStep1Fragment form events. Finishing input empties three dependent fields and
 * shows the postal code error, any text change revalidates the form, and page 5 focuses the
 * birth-day input.
 */
package app.insurance.ui

import app.ralrerix.DoneListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import jp.lanrador.spotstamprally.R

class PostalCodeFieldListener(val fragment: InsuranceStep1Fragment, val kind: Int) : TitleListener, DoneListener, PageSelectListener {
    override fun onDone() {
        fragment.binding.inputExtra.setText("")
        fragment.binding.inputPhone.setText("")
        fragment.binding.inputOccupation.setText("")
        fragment.binding.inputBuilding2.showError(fragment.languageManager.translate(fragment.requireContext(), fragment.getString(R.string.json_about_payment), fragment.getString(R.string.key_postal_code_error)))
    }
    override fun onTitleChanged(text: String) {
        // Runs for every text, whatever its length or content.
        fragment.validateForm()
    }
    override fun onPageSelected(page: Int) {
        if (page == 5) {
            fragment.binding.inputBirthDay.requestFocus()
        }
    }

}
