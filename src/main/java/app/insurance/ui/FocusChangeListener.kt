/*
 * Reacts to a focus-flag change on one of PeopleFragment's inputs, using the fragment's shared
 * lastFocusID to decide which field's error to show. When `from` is true, it shows the error for
 * the field recorded last, records this listener's own field (messageInput in mode 0, phoneInput
 * otherwise) in lastFocusID and calls resetActivityState. Mode 0 checks both emptiness and
 * validity, while other modes check only emptiness. When `from` is false, mode 0 calls
 * toggleFirstKanaError and other modes do nothing.
 */
package app.insurance.ui

import app.ralrerix.FlagsListener

class FocusChangeListener(
    private val viewModel: PeopleFragment,
    private val mode: Int) : FlagsListener {

    override fun onFlagsChanged(from: Boolean, to: Boolean) {
        when (mode) {
            0 -> {
                if (from) {
                    // 0 means no field is recorded yet. For example, on the first change an empty
                    // messageInput runs showNameError, and text that fails isValid runs
                    // showKanaError.
                    if (viewModel.lastFocusID == 0) {
                        if (viewModel.binding.messageInput.isEmpty()) {
                            viewModel.showNameError()
                        } else if (!viewModel.binding.messageInput.isValid()) {
                            viewModel.showKanaError()
                        }
                    } else if (viewModel.lastFocusID == viewModel.binding.emailInput.id) {
                        viewModel.toggleFamilyKanaError()
                    } else if (viewModel.lastFocusID == viewModel.binding.nameInput.id) {
                        if (viewModel.binding.nameInput.isEmpty()) {
                            viewModel.showUnfilledError()
                        } else {
                            viewModel.showNameError()
                        }
                    } else if (viewModel.lastFocusID == viewModel.binding.phoneInput.id) {
                        if (viewModel.binding.phoneInput.isEmpty()) {
                            viewModel.showUnfilledError()
                        } else {
                            viewModel.showNameError()
                        }
                    }
                    // This is assigned only after the checks, because they must compare against
                    // the previous field's id.
                    viewModel.lastFocusID = viewModel.binding.messageInput.id
                    viewModel.resetActivityState()
                } else {
                    viewModel.toggleFirstKanaError()
                }
            }
            else -> {
                if (from) {
                    if (viewModel.lastFocusID == 0) {
                        if (viewModel.binding.phoneInput.isEmpty()) {
                            viewModel.showNameError()
                        }
                    } else if (viewModel.lastFocusID == viewModel.binding.messageInput.id) {
                        // With messageInput recorded, the kana error is toggled first, and an
                        // empty emailInput then shows its own error.
                        viewModel.toggleFirstKanaError()
                        if (viewModel.binding.emailInput.isEmpty()) {
                            viewModel.binding.emailInput.showError()
                        }
                    } else if (viewModel.lastFocusID == viewModel.binding.nameInput.id) {
                        if (viewModel.binding.nameInput.isEmpty()) {
                            viewModel.showUnfilledError()
                        }
                    } else if (viewModel.lastFocusID == viewModel.binding.phoneInput.id) {
                        if (viewModel.binding.phoneInput.isEmpty()) {
                            viewModel.showUnfilledError()
                        }
                    }
                    viewModel.lastFocusID = viewModel.binding.phoneInput.id
                    viewModel.resetActivityState()
                }
            }
        }
    }
}
