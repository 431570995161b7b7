/*
 * When a PeopleFragment input gains focus, checks the field that had focus before it, using the
 * shared lastFocusID, and shows the matching error. Kind 0 then stores the name input's id and
 * other kinds store the email input's id, followed by resetActivityState. Other kinds also copy
 * lastFocusID into the error text's tag, which FieldTextWatcher reads.
 */
package app.insurance.ui

import app.ralrerix.FlagsListener

class FocusChangeHandler(
    private val owner: PeopleFragment,
    private val kind: Int
) : FlagsListener {

    override fun onFlagsChanged(focused: Boolean, changed: Boolean) {
        when (kind) {
            0 -> {
                if (focused) {
                    val b = owner.binding
                    // Validate the field that had focus before this one.
                    when (owner.lastFocusID) {
                        // A lastFocusID of 0 is checked as the name input here but as the email
                        // input in the other branch.
                        0 -> if (b.nameInput.isEmpty()) owner.showNameError()
                        b.phoneInput.id -> if (b.phoneInput.isEmpty()) owner.showUnfilledError()
                        b.messageInput.id -> {
                            PeopleFragment.toggleFirstKanaError(owner)
                            if (b.emailInput.isEmpty()) b.emailInput.showError()
                        }
                    }
                    // The previous field is checked before lastFocusID is overwritten; reversing
                    // the order would make this field check itself.
                    owner.lastFocusID = b.nameInput.id
                    PeopleFragment.resetActivityState(owner)
                }
            }
            else -> {
                val b = owner.binding
                // The tag is written before the focus test, so it records the previous field both
                // when focus is gained and when it is lost.
                b.errorText.tag = owner.lastFocusID

                if (focused) {
                    // Validate the field that had focus before this one.
                    when (owner.lastFocusID) {
                        0 -> when {
                            b.emailInput.isEmpty() -> owner.showNameError()
                            b.emailInput.isValid() -> Unit
                            else -> owner.showKanaError()
                        }
                        b.messageInput.id -> PeopleFragment.toggleFirstKanaError(owner)
                        b.nameInput.id -> if (b.nameInput.isEmpty()) owner.showUnfilledError() else owner.showNameError()
                        b.phoneInput.id -> if (b.phoneInput.isEmpty()) owner.showUnfilledError() else owner.showNameError()
                    }
                    owner.lastFocusID = b.emailInput.id
                    PeopleFragment.resetActivityState(owner)
                } else {
                    // Losing focus only toggles the family kana error and leaves lastFocusID
                    // unchanged.
                    PeopleFragment.toggleFamilyKanaError(owner)
                }
            }
        }
    }
}
