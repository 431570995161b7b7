/*
 * Handles a second set of changes from the same tour setting form under its own mode numbering.
 * onFlagsChanged checks the field recorded in lastFocusID and records firstName (mode 2),
 * validates the phone (mode 4) or just clears lastFocusID. onTitleChanged rechecks first-name kana
 * (mode 1), the address (mode 0) or the middle phone part (all other modes), and each path ends in
 * validateForm. It shares lastFocusID and nameLayout.tag with TourSetFieldHandler, so both
 * handlers read each other's records.
 */
package app.insurance.listeners

import android.graphics.Color
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import jp.lanrador.spotstamprally.R

class TourSetInputHandler(
    private val activity: TourSetActivity, private val mode: Int
) : FlagsListener, TitleListener {

    override fun onFlagsChanged(flag1: Boolean, flag2: Boolean) {
        when (mode) {
            2 -> {
                // When flag1 is true, each if compares lastFocusID with one field's id. A match
                // shows the unfilled error if that field is empty, and for the kana fields it
                // shows the kana error if the field is filled but invalid.
                if (flag1) {
                    if (activity.lastFocusID == activity.binding.familyName.id) {
                        if (activity.binding.familyName.isEmpty()) {
                            activity.showUnfilledError()
                        } else {
                            activity.showNameError()
                        }
                    }
                    if (activity.lastFocusID == activity.binding.familyNameKana.id) {
                        if (activity.binding.familyNameKana.isEmpty()) {
                            activity.showUnfilledError()
                        } else if (!activity.binding.familyNameKana.isValid()) {
                            activity.showKanaError()
                        }
                    }
                    if (activity.lastFocusID == activity.binding.firstNameKana.id) {
                        if (activity.binding.firstNameKana.isEmpty()) {
                            activity.showUnfilledError()
                        } else if (!activity.binding.firstNameKana.isValid()) {
                            activity.showKanaError()
                        }
                    }
                    // firstName becomes the recorded field for the next change.
                    activity.lastFocusID = activity.binding.firstName.id
                }
            }
            4 -> {
                if (flag1) {
                    TourSetActivity.validatePhone(activity)
                }
                // Phone validation needs flag1, but lastFocusID is reset to 0 in both cases.
                activity.lastFocusID = 0
            }
            else -> {
                // Every other mode only clears the recorded field.
                activity.lastFocusID = 0
            }
        }
    }

    override fun onTitleChanged(title: String) {
        when (mode) {
            1 -> {
                // The branch depends on the Boolean result of vu.h_2.r0 for the typed text.
                val name = vu.h_2.r0(title)
                if (name) {
                    // The name error is suppressed when nameLayout.tag, which TourSetFieldHandler
                    // mode 0 set, holds familyNameKana's id.
                    if (activity.binding.nameLayout.tag != activity.binding.familyNameKana.id) {
                        activity.showNameError()
                    }
                    activity.binding.firstNameKana.clearError()
                } else {
                    TourSetActivity.validateFirstNameKana(activity)
                }
                activity.validateForm()
            }
            0 -> {
                // Each address text change revalidates the address before the whole form.
                TourSetActivity.validateAddress(activity)
                activity.validateForm()
            }
            else -> {
                if (title.isEmpty()) {
                    activity.binding.phoneLabel.setTextColor(Color.RED)
                    val errorKey = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneLabel.text = activity.languageManager.getLocalizedString(
                        activity.activity, activity.getString(R.string.json_about_payment), errorKey
                    )
                } else {
                    // This branch handles the middle phone part, so its own error is cleared
                    // first.
                    activity.binding.phoneMiddle.clearError()
                    // Exactly 4 characters move input focus to the last part: "123" keeps focus
                    // here and "1234" moves it.
                    if (title.length == 4) {
                        activity.binding.phoneLast.requestInputFocus()
                    }
                    // With the first and last parts also filled, the label is restored and
                    // validation runs once before the early return.
                    if (activity.binding.phoneFirst.text.isNotEmpty() && activity.binding.phoneLast.text.isNotEmpty()) {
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
                    // Empty first or last parts are marked individually, and the label then turns
                    // red with the phone error.
                    if (activity.binding.phoneFirst.text.isEmpty()) {
                        activity.binding.phoneFirst.showError()
                    }
                    if (activity.binding.phoneLast.text.isEmpty()) {
                        activity.binding.phoneLast.showError()
                    }
                    activity.binding.phoneLabel.setTextColor(Color.RED)
                    val errortemp = activity.getString(R.string.key_phone_number_error)
                    activity.binding.phoneLabel.text = activity.languageManager.getLocalizedString(
                        activity.activity, activity.getString(R.string.json_about_payment), errortemp
                    )
                }
                // Reached after an empty middle part or a missing sibling part, so phone and form
                // validity still reflect the error state.
                TourSetActivity.validatePhone(activity)
                activity.validateForm()
            }
        }
    }

}
