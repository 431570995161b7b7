/*
 * Reacts to focus, text and page events from InputInfoActivity by driving that activity's field
 * errors, validation and address lookup. It reads and writes the activity's binding, lastFocusID
 * and hasPostalError directly. The constructor's mode selects which text-change behaviour
 * onTitleChanged applies, so each instance serves one field role. onFlagsChanged uses lastFocusID
 * to choose which field's errors to refresh and then overwrites it on every focus gain, so any
 * other code that sets lastFocusID changes which branch runs next.
 */
package app.insurance.listeners

import android.graphics.Color
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import colors.ColorResolver
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import jp.lanrador.spotstamprally.R

class InputInfoListener(private val activity: InputInfoActivity, private val mode: Int) :
    FlagsListener, TitleListener, PageSelectListener {

    override fun onFlagsChanged(hasFocus: Boolean, isFirst: Boolean) {
        // The tag is set before lastFocusID is reassigned below, so it records the id that held
        // focus before this event.
        activity.binding.postalError.tag = activity.lastFocusID
        if (hasFocus) {
            // Branches are tried top to bottom and the first match wins; the last one catches
            // every remaining id except agreeCheckBox's, so a stored checkbox id toggles no error
            // here.
            when {
                // A lastFocusID of 0 selects the prefecture check: an empty value shows one error,
                // a non-empty but invalid value shows another, and a valid value shows neither.
                activity.lastFocusID == 0 -> when {
                    activity.binding.prefectureInput.isEmpty() -> activity.showNameError()
                    !activity.binding.prefectureInput.isValid() -> activity.showKanaError()
                }

                activity.lastFocusID == activity.binding.streetInput.id -> {
                    activity.toggleFirstNameKanaError()
                }

                activity.lastFocusID == activity.binding.cityInput.id -> {
                    when {
                        activity.binding.cityInput.isEmpty() -> activity.showKanjiError()
                        else -> activity.hideKanjiError()
                    }
                }

                activity.lastFocusID == activity.binding.postalInput.id -> {
                    when {
                        activity.binding.postalInput.isEmpty() -> activity.showKanjiError()
                        else -> activity.hideKanjiError()
                    }
                }

                activity.lastFocusID != activity.binding.agreeCheckBox.id -> {
                    activity.toggleFamilyNameKanaError()
                }
            }
            // Every focus gain resets lastFocusID to the prefecture input's id, so the next focus
            // gain picks its branch by that id unless other code changes lastFocusID first.
            activity.lastFocusID = activity.binding.prefectureInput.id
            activity.clearPeopleErrors()

        } else {
            activity.toggleFamilyNameKanaError()
        }
    }

    /**
     * Handles text changes by mode: 1 revalidates the address and the form, 2 validates with
     * postalInput, 3 looks up a postal code, and every other mode checks the phone entry together
     * with both email fields.
     */
    override fun onTitleChanged(value: String) {
        when (mode) {
            1 -> {
                activity.validateAddress()
                activity.validateForm(null)
                return
            }

            2 -> {
                activity.validateForm(activity.binding.postalInput)
                return
            }

            3 -> {
                when {
                    // Only the length is checked: a value of exactly 8 characters starts the
                    // address search, while 7 or 9 characters take the error branch below.
                    value.length == 8 -> {
                        activity.searchAddress(value)
                    }

                    else -> {
                        // The failed code sets hasPostalError and empties the value, kana and
                        // building inputs, and memoInput shows the postal error text that
                        // languageManager looks up from the payment JSON resource.
                        activity.hasPostalError = true
                        activity.binding.valueInput.setText("")
                        activity.binding.kanaInput.setText("")
                        activity.binding.buildingInput.setText("")
                        activity.binding.memoInput.showError()
                        val msg = activity.getString(R.string.key_postal_code_error)
                        val invalidPostal = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            msg
                        )
                        activity.binding.memoInput.setErrorMessage(invalidPostal)
                    }
                }
            }

            else -> {
                when {
                    // An empty value turns hintFour red with the phone error, then still falls
                    // through to updatePhoneErrors and validateForm below.
                    value.length == 0 -> {
                        activity.binding.hintFour.setTextColor(Color.RED)
                        val msg = activity.getString(R.string.key_phone_number_error)
                        val phoneMsg = activity.languageManager.getLocalizedText(
                            activity.activity,
                            activity.getString(R.string.json_about_payment),
                            msg
                        )
                        activity.binding.hintFour.text = phoneMsg
                    }

                    else -> {
                        activity.binding.noteInput.hideError()
                        // The phone entry counts as accepted only when both email fields are
                        // non-empty; this path restores the normal hint colour and text and
                        // returns early, so updatePhoneErrors and validateForm run once on each
                        // path.
                        if (activity.binding.emailInput.text.length != 0 && activity.binding.confirmEmailInput.text.length != 0) {
                            activity.binding.hintFour.setTextColor(
                                ColorResolver.getColor(
                                    activity.activity,
                                    R.color.textColor
                                )
                            )
                            val msg = activity.getString(R.string.key_telephone)
                            val telMsg = activity.languageManager.getLocalizedText(
                                activity.activity,
                                activity.getString(R.string.json_personalInformation_path),
                                msg
                            )
                            activity.binding.hintFour.text = telMsg
                            activity.updatePhoneErrors()
                            activity.validateForm(null)
                            return
                        } else {
                            // Each empty email field is flagged on its own, and hintFour shows the
                            // phone error text in this case as well.
                            if (activity.binding.emailInput.text.length == 0) {
                                activity.binding.emailInput.showError()
                            }

                            if (activity.binding.confirmEmailInput.text.length == 0) {
                                activity.binding.confirmEmailInput.showError()
                            }
                            activity.binding.hintFour.setTextColor(Color.RED)
                            val msg = activity.getString(R.string.key_phone_number_error)
                            val phoneMsg = activity.languageManager.getLocalizedText(
                                activity.activity,
                                activity.getString(R.string.json_about_payment),
                                msg
                            )
                            activity.binding.hintFour.text = phoneMsg
                        }
                    }
                }
                // Reached by the empty-value path and the missing-email path; the accepted path
                // has already made these two calls and returned.
                activity.updatePhoneErrors()
                activity.validateForm(null)
            }
        }
    }

    /**
     * Only positions 5 and 6 toggle the keyboard; any other position is ignored.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            5, 6 -> {
                activity.toggleKeyboard()
            }
        }
    }
}
