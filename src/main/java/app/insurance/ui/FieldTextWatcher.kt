/*
 * Reacts to text changes in PeopleFragment fields. Kind 0 only revalidates, while other kinds
 * first update the error display from the new text; every path ends in validateForm.
 */
package app.insurance.ui

import app.ralrerix.TitleListener
import vu.h_2

class FieldTextWatcher(
    private val owner: PeopleFragment,
    private val kind: Int
) : TitleListener {

    override fun onTitleChanged(title: String) {
        when (kind) {
            0 -> owner.validateForm()
            else -> {
                // If h_2.r0(title) is false, the family kana error toggles; otherwise the email
                // input shows its error.
                if (!h_2.r0(title)) {
                    PeopleFragment.toggleFamilyKanaError(owner)
                } else {
                    val b = owner.binding
                    // The error text's tag holds the id of the field that had focus before.
                    if (b.errorText.tag != b.messageInput.id) {
                        owner.showNameError()
                    }
                    b.emailInput.showError()
                }
                owner.validateForm()
            }
        }
    }
}
