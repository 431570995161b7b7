/*
 * Reacts to text, focus and page-selection callbacks for an InputInfoActivity, choosing behaviour
 * by the kind number it is given when constructed. Text changes either notify the activity,
 * refresh its error view for lastFourDigit, or, for any other kind, check the three-part phone
 * fields and set labelH to an error or normal label. On focus gain, kind 0 judges the field named
 * by the activity's lastFocusID and then records addressInput as the focused field. Selecting page
 * 5 or 6 moves focus to prefectureInput.
 */
package app.insurance.listeners

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import jp.lanrador.spotstamprally.R

/**
 * Each callback branches on kind, and each has its own fallback. For example, kind 0 takes the
 * phone path in onTitleChanged, while kind 3 only refreshes the submit button in onFlagsChanged.
 */
class InputInfoListener2(
    private val activity: InputInfoActivity,
    private val kind: Int
) : TitleListener, FlagsListener, PageSelectListener {

    override fun onTitleChanged(title: String) {
        when (kind) {
            1 -> {
                activity.onInputChanged()
                // Passes null here, whereas kind 2 passes the lastFourDigit field.
                activity.updateErrorView(null)
            }
            2 -> {
                val binding = activity.binding
                activity.updateErrorView(binding.lastFourDigit)
            }
            else // phone input
            -> {
                val binding = activity.binding
                // With an empty area part the label turns to the error text without verifying
                // anything, but execution still reaches updateSubmitButton below.
                if (title.isEmpty()) {
                    binding.labelH.setTextColor(Color.RED)
                    binding.labelH.text = activity.languageManager.getStringForID(
                        activity.activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_phone_number_error)
                    )
                } else {
                    binding.phoneAreaInput.verify()
                    // the first part is complete, move on to the next one
                    if (title.length == 3) {
                        binding.phoneMiddleInput.focusInput()
                    }
                    // The error label stays until both the middle and last parts hold text; a
                    // filled area part alone is not enough.
                    if (binding.phoneMiddleInput.text.isEmpty()
                        || binding.phoneLastInput.text.isEmpty()
                    ) {
                        // Each empty part is handled separately, so a part that already has text
                        // keeps its state.
                        if (binding.phoneMiddleInput.text.isEmpty()) {
                            binding.phoneMiddleInput.removeMember()
                        }
                        if (binding.phoneLastInput.text.isEmpty()) {
                            binding.phoneLastInput.removeMember()
                        }
                        binding.labelH.setTextColor(Color.RED)
                        binding.labelH.text = activity.languageManager.getStringForID(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_phone_number_error)
                        )
                    } else {
                        // The normal colour comes from a resource, which undoes the red set by an
                        // earlier error.
                        binding.labelH.setTextColor(
                            ContextCompat.getColor(activity.activity, R.color.textColor)
                        )
                        binding.labelH.text = activity.languageManager.getStringForID(
                            activity.activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.key_telephone)
                        )
                    }
                }

                // Runs after either label outcome, so the submit button and error view follow
                // every phone edit.
                activity.updateSubmitButton()
                activity.updateErrorView(null)
            }
        }
    }

    override fun onFlagsChanged(
        hasFocus: Boolean,
        isClickedForPlace: Boolean
    ) {
        when (kind) {
            0 -> {
                val binding = activity.binding
                // remember which field had the focus before this one
                binding.firstNameText.setTag(activity.lastFocusID)
                if (hasFocus) {
                    // A lastFocusID of 0 makes addressInput judge itself. If valid, checkInputs
                    // runs; if invalid and non-empty, showInputError runs; if empty, nothing is
                    // called.
                    if (activity.lastFocusID == 0) {
                        if (binding.addressInput.isInputValid()) {
                            activity.checkInputs()
                        } else if (!binding.addressInput.isInputEmpty()) {
                            activity.showInputError()
                        }
                    } else if (activity.lastFocusID == binding.prefectureInput.id) {
                        activity.onFieldLeft()
                    } else if (activity.lastFocusID == binding.lastFourDigit.id) {
                        activity.checkInputs()
                        if (binding.lastFourDigit.isInputValid()) {
                            activity.onFieldValid()
                        }
                        else {
                            activity.onFieldInvalid()
                        }
                    } else if (activity.lastFocusID == binding.fourDigitInput.id) {
                        activity.checkInputs()
                        if (binding.fourDigitInput.isInputValid()) {
                            activity.onFieldValid()
                        }
                        else {
                            activity.onFieldInvalid()
                        }
                    } else if (activity.lastFocusID != binding.emailInput.id
                    ) {
                        activity.onFieldLeft()
                    }

                    // Set after the checks above so they see the previous field. A later kind-0
                    // focus gain sees addressInput's id and takes onFieldLeft, unless that id
                    // equals one tested earlier.
                    activity.lastFocusID = binding.addressInput.id
                    activity.updateFocusState()
                } else {
                    // Losing focus leaves lastFocusID unchanged.
                    activity.onFocusCleared()
                }
            }
            else -> {
                if (hasFocus) {
                    activity.updateSubmitButton()
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Any other position is ignored.
        if (position == 5 || position == 6) {
            val binding = activity.binding
            binding.prefectureInput.requestFocus()
        }
    }
}
