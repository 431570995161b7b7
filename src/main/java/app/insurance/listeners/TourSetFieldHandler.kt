/*
 * Reacts to changes reported by the name, postal code and phone fields of the tour setting form,
 * and the mode fixed at construction selects the field. onFlagsChanged uses activity.lastFocusID,
 * which holds a field's view id or 0, to pick the error for the field recorded earlier, and then
 * records a new id. onTitleChanged handles typed text in three ways. It looks up an address for an
 * 8-character postal code, flags the name fields, or rechecks the phone parts and restyles the
 * phone label. validateForm ends most text paths so the form state stays current.
 */
package app.insurance.listeners

import android.graphics.Color
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import jp.lanrador.spotstamprally.R

class TourSetFieldHandler(
    private val activity: TourSetActivity, private val mode: Int
) : FlagsListener, TitleListener {
    override fun onFlagsChanged(flag1: Boolean, flag2: Boolean) {
        when (mode) {
            0 -> {
                // The recorded id is copied into nameLayout.tag before it is overwritten below,
                // and TourSetInputHandler mode 1 compares that tag with familyNameKana's id.
                activity.binding.nameLayout.tag = activity.lastFocusID
                if (flag1) {
                    // An id of 0 means no field was recorded, so the family-name kana field itself
                    // is checked: empty gives the name error, and non-empty but invalid gives the
                    // kana error.
                    if (activity.lastFocusID == 0) {
                        if (activity.binding.familyNameKana.isEmpty()) {
                            activity.showNameError()
                        } else if (!activity.binding.familyNameKana.isValid()) {
                            activity.showKanaError()
                        }
                    } else {
                        // When the first-name kana field was recorded, it is validated, and any
                        // error on an empty family-name kana field is cleared.
                        if (activity.lastFocusID == activity.binding.firstNameKana.id) {
                            TourSetActivity.validateFirstNameKana(activity)
                            if (activity.binding.familyNameKana.isEmpty()) {
                                activity.binding.familyNameKana.clearError()
                            }
                        } else {
                            // For the family-name or first-name field, an empty value shows the
                            // unfilled error and a filled one shows the name error.
                            if (activity.lastFocusID == activity.binding.familyName.id) {
                                if (activity.binding.familyName.isEmpty()) {
                                    activity.showUnfilledError()
                                } else {
                                    activity.showNameError()
                                }
                            } else {
                                if (activity.lastFocusID == activity.binding.firstName.id) {
                                    if (activity.binding.firstName.isEmpty()) {
                                        activity.showUnfilledError()
                                    } else {
                                        activity.showNameError()
                                    }
                                }
                            }
                        }
                    }
                    // Recording familyNameKana here means the next handler that checks lastFocusID
                    // treats this field as the previous one.
                    activity.lastFocusID = activity.binding.familyNameKana.id
                } else {
                    // When flag1 is false, family-name kana is validated only if the first-name
                    // kana edit text does not hold focus.
                    if (!activity.binding.firstNameKana.viewBinding.editText.isFocused) {
                        TourSetActivity.validateFamilyKana(activity)
                    }
                }
            }
            else -> {
                // In every other mode, phone validation runs only when flag1 is true, but
                // lastFocusID is reset to 0 either way.
                if (flag1) {
                    TourSetActivity.validatePhone(activity)
                }
                activity.lastFocusID = 0
            }
        }
    }

    override fun onTitleChanged(title: String) {
        when (mode) {
            2 -> {

                // Only text of exactly 8 characters starts a lookup. For example, "1234567" has 7
                // characters and takes the error branch instead.
                if (title.length == 8) {
                    TourSetActivity.lookupAddress(activity, title)
                } else {
                    // The flag is set, all three address lines are emptied and the postal code
                    // field shows a localized error read from the json_about_payment resource.
                    activity.addressLookupInProgress = true
                    activity.binding.addressLine1.setText("")
                    activity.binding.addressLine2.setText("")
                    activity.binding.addressLine3.setText("")
                    activity.binding.postalCode.showError()
                    val errorKey = activity.getString(R.string.key_postal_code_error)
                    val errormessage = activity.languageManager.getLocalizedString(
                        activity.activity, activity.getString(R.string.json_about_payment), errorKey
                    )
                    activity.binding.postalCode.setErrorMessage(errormessage)
                }
            }

            1 -> {
                // Any text change in this mode shows the name error and revalidates the form.
                TourSetActivity.zeroValue
                activity.showNameError()
                activity.validateForm()
            }

            else -> {
                // An empty phone part turns the phone label red and replaces its text with the
                // localized phone error.
                if (title.isEmpty()) {
                    activity.binding.phoneLabel.setTextColor(Color.RED)
                    val errorKey = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneLabel.text = activity.languageManager.getLocalizedString(
                        activity.activity, activity.getString(R.string.json_about_payment), errorKey
                    )
                } else {
                    // This mode handles the last phone part, so its own error is cleared first.
                    activity.binding.phoneLast.clearError()
                    // Once the first and middle parts are also filled, the label goes back to the
                    // textColor resource and the telephone caption. The early return skips the
                    // error styling and the second validation at the end.
                    if (activity.binding.phoneFirst.text.isNotEmpty() && activity.binding.phoneMiddle.text.isNotEmpty()) {
                        val color = w1.d_2.a(activity.activity, R.color.textColor)
                        activity.binding.phoneLabel.setTextColor(color)
                        val textkey = activity.getString(R.string.key_telephone)
                        activity.binding.phoneLabel.text = activity.languageManager.getLocalizedString(
                            activity.activity, activity.getString(R.string.json_personalInformation_path), textkey
                        )
                        TourSetActivity.validatePhone(activity)
                        activity.validateForm()
                        return
                    }
                    // Each empty sibling part is marked individually, and the label then shows the
                    // phone error in red.
                    if (activity.binding.phoneFirst.text.isEmpty()) {
                        activity.binding.phoneFirst.showError()
                    }
                    if (activity.binding.phoneMiddle.text.isEmpty()) {
                        activity.binding.phoneMiddle.showError()
                    }
                    activity.binding.phoneLabel.setTextColor(Color.RED)
                    val errortemp = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneLabel.text = activity.languageManager.getLocalizedString(
                        activity.activity, activity.getString(R.string.json_about_payment), errortemp
                    )
                }
                // Reached after an empty part or a missing sibling part, so phone and form
                // validity still reflect the error state.
                TourSetActivity.validatePhone(activity)
                activity.validateForm()
            }
        }
    }

}
