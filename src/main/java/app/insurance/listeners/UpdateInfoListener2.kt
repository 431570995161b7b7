/*
 * Reacts to done, page, flag and title events on the update-info form by resetting inputs, moving
 * focus and choosing which error UpdateInfoActivity shows. The mode value only changes
 * onFlagsChanged, which works with the activity's lastFocusID to decide which field's error to
 * show. Mode 2 checks the previously focused field and then records inputG, while other modes
 * reset lastFocusID to 0. Through that shared field, a mode-2 listener's next check depends on
 * what either kind of listener did last.
 */
package app.insurance.listeners

import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import jp.lanrador.spotstamprally.R

class UpdateInfoListener2(
    val activity: UpdateInfoActivity,
    val mode: Int
) : DoneListener, PageSelectListener, FlagsListener, TitleListener {

    override fun onDone() {
        // The three inputs are cleared before the postal code error text is put on inputL.
        activity.binding.inputM.setText("")
        activity.binding.inputB.setText("")
        activity.binding.inputH.setText("")

        val localizedText = activity.languageManager.getLocalizedText(
            activity.activity,
            activity.getString(R.string.json_about_payment),
            activity.getString(R.string.key_postal_code_error)
        )

        activity.binding.inputL.setErrorText(localizedText)
    }

    override fun onPageSelected(position: Int) {
        // Pages 5 and 6 focus inputF. Other positions leave focus unchanged.
        if (position == 5 || position == 6) {
            activity.binding.inputF.requestFocus()
        }
    }

    override fun onFlagsChanged(flag: Boolean, showDialog: Boolean) {
        when (mode) {
            2 -> {

                // The tag keeps the previous lastFocusID, because the value is overwritten further
                // down.
                activity.binding.labelH.tag = activity.lastFocusID
                if (flag) {

                    // With no field recorded, inputG is checked: empty gives the name error,
                    // filled but invalid gives the kana error, and filled and valid shows nothing.
                    if (activity.lastFocusID == 0) {

                        if (activity.binding.inputG.isInputEmpty()) {
                            activity.showNameError()
                        } else {
                            if (!activity.binding.inputG.isInputValid()) {
                                activity.showKanaError()
                            }
                        }
                    } else {

                        if (activity.lastFocusID == activity.binding.inputE.id) {
                            activity.toggleFamilyKanaError()
                        } else if (activity.lastFocusID == activity.binding.inputD.id) {
                            // inputD and inputF follow the same rule: empty gives the unfilled
                            // error and filled gives the name error. Validity is not checked for
                            // them.
                            if (activity.binding.inputD.isInputEmpty()) {
                                activity.showUnfilledError()
                            } else {
                                activity.showNameError()
                            }
                        } else if (activity.lastFocusID == activity.binding.inputF.id) {
                            if (activity.binding.inputF.isInputEmpty()) {
                                activity.showUnfilledError()
                            } else {
                                activity.showNameError()
                            }
                        }

                    }

                    // inputG becomes the recorded field, so the next mode-2 call with flag true
                    // compares against its id.
                    activity.lastFocusID = activity.binding.inputG.id

                    activity.resetFragmentState()

                } else {
                    // With flag false, only the first-kana error is toggled, and lastFocusID and
                    // the tag's later use stay as they were.
                    activity.toggleFirstKanaError()
                }
            }

            else -> {
                if (flag) {
                    activity.validatePhoneParts()
                }
                // Reset whatever the flag, so a later mode-2 call takes the no-field-recorded
                // branch and checks inputG.
                activity.lastFocusID = 0
                activity.resetFragmentState()
            }
        }
    }

    override fun onTitleChanged(title: String) {
        // The title value is ignored. Every change shows the name error and refreshes the next
        // button.
        activity.showNameError()
        activity.updateNextButtonState()
    }
}
