/*
 * Passes text changes to a PeopleFragment: in mode 0 a blank value shows errors and a non-blank
 * one calls toggleFirstKanaError, and every mode then calls validateForm.
 */
package app.insurance.ui

import app.ralrerix.TitleListener

class CardInputListener(
    private val viewModel: PeopleFragment,
    private val mode: Int) : TitleListener {

    override fun onTitleChanged(s: String) {
        when (mode) {
            0 -> {
                if (s.isBlank()) {
                    // The name error is skipped while errorText's tag equals emailInput's id.
                    if (viewModel.binding.errorText.tag != viewModel.binding.emailInput.id) {
                        viewModel.showNameError()
                    }
                    viewModel.binding.messageInput.showError()
                } else {
                    viewModel.toggleFirstKanaError()
                }
                viewModel.validateForm()
            }
            else -> {
                viewModel.validateForm()
            }
        }
    }
}
