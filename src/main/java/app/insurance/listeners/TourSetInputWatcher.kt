/*
 * Handles text, focus, editor-action and loading callbacks for TourSetActivity, with the mode
 * choosing what a text change does. Mode 0 validates the address and mode 2 shows the name error.
 * Any other mode runs the phone and email flow, which updates the hint label's color and text.
 * Focus events store lastFocusID in buildingLabel.tag, which TourSetFocusListener reads, then
 * validate the previously focused field and point lastFocusID at the month input. The loading
 * callbacks keep infoView's busy state and fetchInsurances in step, and finishWithResult closes
 * the screen with RESULT_OK.
 */
package app.insurance.listeners

import android.app.Activity
import android.graphics.Color
import app.inject.lazy.LoadingListener
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import colors.ColorResolver
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import jp.lanrador.spotstamprally.R

class TourSetInputWatcher(private val activity: TourSetActivity, private val mode: Int) : TitleListener, FlagsListener, PageSelectListener, LoadingListener {

    override fun onTitleChanged(p0: String?) {
        activity.apply {
            when (mode) {
                0 -> {
                    TourSetActivity.validateAddress(this)
                    validateForm()
                }
                2 -> {
                    TourSetActivity.zeroValue
                    showNameError()
                    validateForm()
                }
                else -> {
                    // Empty text turns the hint red with the phone error but still falls through
                    // to validatePhone and validateForm below.
                    if (p0!!.isEmpty()) {
                        binding.hintLabel.setTextColor(Color.RED)
                        binding.hintLabel.text = languageManager.getLocalizedString(getActivity(), getString(R.string.json_about_payment), getString(R.string.key_phone_number_error))
                    }
                    else {
                        binding.phoneInput.clearError()
                        // Example: once the text reaches exactly 3 characters, focus jumps to the
                        // email input, and the email check below still runs during the same call.
                        if (p0.length == 3) {
                            binding.emailInput.requestInputFocus()
                        }
                        // The hint goes back to the normal text color only when both email fields
                        // have text; otherwise each empty field shows its own error and the hint
                        // turns red with the phone error.
                        if (binding.emailInput.text.isNotEmpty() && binding.emailConfirmInput.text.isNotEmpty()) {
                            binding.hintLabel.setTextColor(ColorResolver.getColor(getActivity(), R.color.textColor))
                            binding.hintLabel.text = languageManager.getLocalizedString(getActivity(), getString(R.string.json_personalInformation_path), getString(R.string.key_telephone))
                        } else {
                            if (binding.emailInput.text.isEmpty())
                                binding.emailInput.showError()

                            if (binding.emailConfirmInput.text.isEmpty())
                                binding.emailConfirmInput.showError()
                            binding.hintLabel.setTextColor(Color.RED)
                            binding.hintLabel.text = languageManager.getLocalizedString(getActivity(), getString(R.string.json_about_payment), getString(R.string.key_phone_number_error))

                        }
                    }
                    // These run on every change in this branch, whichever hint path was taken
                    // above.
                    TourSetActivity.validatePhone(this)
                    validateForm()
                }
            }
        }
    }

    override fun onFlagsChanged(p0: Boolean, p1: Boolean) {
        activity.apply {
            // This is written before lastFocusID changes below, so the tag holds the previously
            // focused field's id for TourSetFocusListener.onTitleChanged to compare.
            binding.buildingLabel.tag = lastFocusID
            // when (true) takes the first branch whose condition is true, so p0 true takes the
            // first branch and false takes the else; p1 is unused.
            when (true) {
                p0 -> {
                    apply {
                        when (lastFocusID) {
                            // 0 is the value TourSetFocusListener stores outside mode 2, and it is
                            // handled here as the month-input case.
                            0 -> {
                                when {
                                    binding.monthInput.isInputEmpty() -> {
                                        showNameError()
                                    }
                                    !binding.monthInput.isInputValid() -> showKanaError()
                                }
                            }
                            binding.kanaInput.id -> {
                                TourSetActivity.validateFamilyKana(this)
                            }
                            binding.nameInput.id -> {
                                when {
                                    binding.nameInput.isInputEmpty() -> {
                                        showUnfilledError()
                                    }
                                    else -> showNameError()
                                }
                            }
                            binding.dayInput.id -> {
                                when {
                                    binding.dayInput.isInputEmpty() -> {
                                        showUnfilledError()
                                    }
                                    else -> showNameError()
                                }
                            }

                        }
                        // Recording the month input after the checks means the next focus event
                        // validates the month field.
                        lastFocusID = binding.monthInput.id
                    }
                }
                else -> {
                    // The first-name kana check is skipped while the kana input's edit text holds
                    // focus.
                    if (!binding.kanaInput.viewBinding.editText.isFocused) {
                        TourSetActivity.validateFirstNameKana(this)
                    }
                }
            }
        }
    }

    override fun onPageSelected(p0: Int) {
        activity.apply {
            // Only reacts to the "next" (5) and "done" (6) editor actions
            when (p0) {
                5, 6 -> {
                    TourSetActivity.zeroValue
                    // A next or done action toggles the soft keyboard through the activity.
                    toggleKeyboard()
                }
            }
        }
    }

    override fun showLoading() {
        activity.apply {
            // showLoading sets busy to true and hideLoading sets it to false; the flag passed to
            // fetchInsurances follows the same state.
            binding.infoView.setBusy(true)
            fetchInsurances(true)
        }
    }

    override fun hideLoading() {
        activity.apply {
            binding.infoView.setBusy(false)
            fetchInsurances(false)
        }
    }

    override fun finishWithResult() {
        activity.apply {
            TourSetActivity.zeroValue
            // If getActivity() returns null, the safe calls skip both setResult and finish.
            getActivity()?.setResult(Activity.RESULT_OK)
            getActivity()?.finish()
        }
    }
}
