/*
 * Handles text and focus callbacks for an UpdateInfoActivity, branching on the kind number it is
 * given. Kind 0 treats the text as a postal code: eight characters start a search, and anything
 * else clears the address texts and shows an error. Kind 1 checks the three phone parts and sets
 * phoneLabel; other kinds react to blank text and then run checkInputs. On focus events, kind 3
 * judges the field named by lastFocusID and records addressInput, while the other kinds reset
 * lastFocusID to 0.
 */
package app.insurance.listeners

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import jp.lanrador.spotstamprally.R

class UpdateInfoListener(
    private val activity: UpdateInfoActivity,
    private val kind: Int
) : TitleListener, FlagsListener {

    override fun onTitleChanged(title: String) {
        when (kind) {
            0 -> {
                // a complete postal code starts the address search
                if (title.length == 8) {
                    activity.searchPostalCode(title)
                } else {
                    // This is set on every incomplete code, including an empty one, and is never
                    // set by the search path here.
                    activity.zipSearching = true
                    val binding = activity.binding
                    // Clearing these keeps the prefecture, city and town from a previous search
                    // from staying beside a changed code.
                    binding.prefectureText.text = ""
                    binding.cityText.text = ""
                    binding.townText.text = ""

                    binding.postalCodeInput.removeMember()

                    // The error message is reapplied on every non-eight-character change.
                    binding.postalCodeInput.setErrorMessage(
                        activity.languageManager.getStringForID(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_postal_code_error)
                        )
                    )
                }
            }
            1 -> {
                val binding = activity.binding
                // Mirrors the phone check in InputInfoListener2, but writes to phoneLabel and has
                // no move to the middle part after three characters.
                if (title.isEmpty()) {
                    binding.phoneLabel.setTextColor(Color.RED)
                    binding.phoneLabel.text = activity.languageManager.getStringForID(
                        activity.activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_phone_number_error)
                    )
                } else {
                    binding.phoneAreaInput.verify()
                    if (binding.phoneMiddleInput.text.isEmpty()
                        || binding.phoneLastInput.text.isEmpty()
                    ) {
                        if (binding.phoneMiddleInput.text.isEmpty()) {
                            binding.phoneMiddleInput.removeMember()
                        }
                        if (binding.phoneLastInput.text.isEmpty()) {
                            binding.phoneLastInput.removeMember()
                        }

                        binding.phoneLabel.setTextColor(Color.RED)
                        binding.phoneLabel.text = activity.languageManager.getStringForID(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_phone_number_error)
                        )

                    } else {
                        binding.phoneLabel.setTextColor(
                            ContextCompat.getColor(activity.activity, R.color.textColor)
                        )
                        binding.phoneLabel.text = activity.languageManager.getStringForID(
                            activity.activity,
                            activity.getString(R.string.json_personalInformation_path),
                            activity.getString(R.string.key_telephone)
                        )
                    }

                }
                // checkInputs also follows every phone edit, where InputInfoListener2 calls
                // updateErrorView instead.
                activity.updateSubmitButton()
                activity.checkInputs()
            }
            else -> {
                // isBlank also treats whitespace-only text such as "  " as empty.
                if (title.isBlank()) {
                    val binding = activity.binding
                    // onFieldInvalid is skipped only when focusHolder's tag equals cityInput's id.
                    if (binding.focusHolder.tag != binding.cityInput.id) {
                        activity.onFieldInvalid()
                    }
                    // neighbourhoodInput is verified whichever field this listener serves.
                    binding.neighbourhoodInput.verify()
                } else {
                    activity.onInputChanged()
                }
                // Runs for both blank and non-blank text.
                activity.checkInputs()
            }
        }
    }

    override fun onFlagsChanged(
        hasFocus: Boolean,
        isClickedForPlace: Boolean
    ) {
        when (kind) {
            3 -> {
                if (hasFocus) {
                    val binding = activity.binding
                    // addressInput is verified on every kind-3 focus gain, before the previous
                    // field is judged.
                    binding.addressInput.verify()
                    // Three separate when blocks each test one id. An invalid nameInput calls
                    // onFieldInvalid even when empty, whereas an empty neighbourhood or city field
                    // calls nothing.
                    when {
                        activity.lastFocusID == binding.nameInput.id -> {
                            if(binding.nameInput.isInputValid()) {
                                activity.onFieldValid()
                            } else {
                                activity.onFieldInvalid()
                            }
                        }
                    }

                    when {
                        activity.lastFocusID == binding.neighbourhoodInput.id -> {
                            if(binding.neighbourhoodInput.isInputValid()) {
                                activity.onFieldValid()
                            } else if(!binding.neighbourhoodInput.isInputEmpty()){
                                activity.showInputError()
                            }
                        }
                    }

                    when {
                        activity.lastFocusID == binding.cityInput.id -> {
                            if(binding.cityInput.isInputValid()) {
                                activity.onFieldValid()
                            } else if(!binding.cityInput.isInputEmpty()){
                                activity.showInputError()
                            }
                        }
                    }

                    // Losing focus with kind 3 leaves lastFocusID and the focus state untouched.
                    activity.lastFocusID = binding.addressInput.id
                    activity.updateFocusState()
                }
            }
            4 -> {
                if (hasFocus) {
                    activity.updateSubmitButton()
                }
                // Runs on both gain and loss, so kind 4 always clears the recorded field.
                activity.lastFocusID = 0
                activity.updateFocusState()
            }
            else -> {
                // Every other kind resets on any focus change, without refreshing the submit
                // button.
                activity.lastFocusID = 0
                activity.updateFocusState()
            }
        }
    }
}
