/*
 * Reacts to text, flag and page events on the input-info form by showing or clearing error markers
 * and hint text on the owning InputInfoActivity, then re-running its checks. One class serves
 * three listener interfaces, and the mode fixed at construction picks which branch of
 * onTitleChanged and onFlagsChanged runs, so instances built with different modes behave
 * differently. All the state it reads or writes lives on the activity: its view binding,
 * lastFocusID and the error label's tag. Each text or flag branch ends with updateNextButtonState,
 * validateAllInput, clearPeopleErrors or updatePhoneErrors, so the activity's overall state
 * follows each change.
 */
package app.insurance.listeners

import androidx.core.content.ContextCompat
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import jp.lanrador.spotstamprally.R

class InputInfoListener3(
    val activity: InputInfoActivity,
    val mode: Int
) : TitleListener, FlagsListener, PageSelectListener {

    /**
     * Mode 0 toggles name and kana errors, and mode 1 only re-validates. Any other mode drives the
     * phone-style field, the email and note inputs and the hintFour label.
     */
    override fun onTitleChanged(title: String) {
        when (mode) {
            0 -> {
                // A blank value (empty or spaces only) shows the name error unless the error
                // label's tag says the prefecture field reported last. The street field's error is
                // cleared in both cases.
                if (title.isBlank()) {
                    // The error label's tag holds the id of the field that last reported an error
                    if (activity.binding.postalError.tag != activity.binding.prefectureInput.id) {
                        activity.showNameError()
                    }
                    activity.binding.streetInput.clearError()
                } else {
                    activity.toggleFirstNameKanaError()
                }
                // Runs on both branches so the next button follows the new value.
                activity.updateNextButtonState()
            }

            1 -> {
                activity.validateAllInput(null)
            }

            else -> {
                // Here only an empty string counts as missing, so "  " goes to the else branch,
                // unlike mode 0's isBlank check.
                if (title.isEmpty()) {
                    activity.binding.hintFour.setTextColor(android.graphics.Color.RED)

                    // The message is looked up by a file key and an entry key, both read from
                    // string resources.
                    val localizedText = activity.languageManager.getLocalizedText(
                        activity.activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_phone_number_error)
                    )

                    activity.binding.hintFour.text = localizedText
                } else {
                    activity.binding.confirmEmailInput.clearError()

                    // At exactly four characters focus moves to noteInput: typing "1234" jumps
                    // ahead, and a fifth character does not move focus again.
                    if (title.length == 4) {
                        activity.binding.noteInput.focusInput()
                    }

                    // If emailInput or noteInput is still empty, each empty one gets an error and
                    // the hint turns red with the phone error message.
                    if (activity.binding.emailInput.text.isEmpty() || activity.binding.noteInput.text.isEmpty()) {
                        if (activity.binding.emailInput.text.isEmpty()) {
                            activity.binding.emailInput.showError()
                        }
                        if (activity.binding.noteInput.text.isEmpty()) {
                            activity.binding.noteInput.showError()
                        }

                        activity.binding.hintFour.setTextColor(android.graphics.Color.RED)

                        val localizedText = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_phone_number_error)
                        )

                        activity.binding.hintFour.text = localizedText
                    } else {
                        // With both filled, the hint goes back to the normal text colour and the
                        // telephone label.
                        activity.binding.hintFour.setTextColor(
                            ContextCompat.getColor(activity.activity, R.color.textColor)
                        )

                        val localizedText = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.key_telephone)
                        )

                        activity.binding.hintFour.text = localizedText

                        activity.updatePhoneErrors()
                        activity.validateAllInput(null)
                        // Returning here keeps the shared calls after the if-else from running
                        // twice, so every path in this mode calls updatePhoneErrors and then
                        // validateAllInput exactly once.
                        return
                    }
                }
                // Reached when the value is empty or when email or note is incomplete.
                activity.updatePhoneErrors()
                activity.validateAllInput(null)
            }
        }
    }

    /**
     * Mode 2 re-checks the field that last had focus, then records cityInput as the last focus.
     * Other modes only refresh phone errors when flag is true. showDialog is not read.
     */
    override fun onFlagsChanged(flag: Boolean, showDialog: Boolean) {
        when (mode) {
            2 -> {
                val instance = activity

                if (flag) {
                    instance.hideKanjiError()

                    // A lastFocusID of 0 means no field has been recorded yet.
                    if (instance.lastFocusID == 0) {
                        instance.hideKanjiError()
                    } else if (instance.binding.postalInput.id == instance.lastFocusID) {
                        if (instance.binding.postalInput.isInputEmpty()) {
                            instance.showKanjiError()
                        } else {
                            instance.hideKanjiError()
                        }
                    } else if (instance.binding.prefectureInput.id == instance.lastFocusID) {
                        // Prefecture: empty gives the unfilled error, filled but invalid gives the
                        // kana error, and filled and valid gives the name error. The street branch
                        // below follows the same rules.
                        if (instance.binding.prefectureInput.isInputEmpty()) {
                            instance.showUnfilledError()
                        } else {
                            if (!instance.binding.prefectureInput.isInputValid()) {
                                instance.showKanaError()
                            } else {
                                instance.showNameError()
                            }
                        }
                    } else if (instance.binding.streetInput.id == instance.lastFocusID) {
                        if (!instance.binding.streetInput.isInputEmpty()) {
                            if (!instance.binding.streetInput.isInputValid()) {
                                instance.showKanaError()
                            } else {
                                instance.showNameError()
                            }
                        } else {
                            instance.showUnfilledError()
                        }
                    }

                    // After this, a later call compares against cityInput's id rather than the
                    // field checked above.
                    instance.lastFocusID = instance.binding.cityInput.id
                    instance.clearPeopleErrors()
                } else if (instance.binding.cityInput.isInputEmpty()) {
                    instance.showKanjiError()
                }

                return
            }

            else -> {
                if (flag) {
                    activity.updatePhoneErrors()
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Pages 5 and 6 move focus to streetInput. Any other position leaves focus where it is.
        if (position == 5 || position == 6) {
            activity.binding.streetInput.requestFocus()
        }
    }
}
