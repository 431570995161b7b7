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

    /**
     * Clears the three inputs before setting the error text on inputL, so the error shows against
     * empty fields.
     */
    override fun onDone() {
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
        if (position == 5 || position == 6) {
            activity.binding.inputF.requestFocus()
        }
    }

    override fun onFlagsChanged(flag: Boolean, showDialog: Boolean) {
        when (mode) {
            2 -> {

                val instance = activity

                // The label's tag is set to the previous focus id before lastFocusID is
                // overwritten below.
                instance.binding.labelH.tag = instance.lastFocusID
                if (flag) {

                    // Zero means no field has reported focus yet, so inputG is checked directly.
                    if (instance.lastFocusID == 0) {

                        if (instance.binding.inputG.isInputEmpty()) {
                            instance.showNameError()
                        } else {
                            if (!instance.binding.inputG.isInputValid()) {
                                instance.showKanaError()
                            }
                        }
                    } else {

                        if (instance.lastFocusID == instance.binding.inputE.id) {
                            instance.toggleFamilyKanaError()
                        } else if (instance.lastFocusID == instance.binding.inputD.id) {
                            if (instance.binding.inputD.isInputEmpty()) {
                                instance.showUnfilledError()
                            } else {
                                instance.showNameError()
                            }
                        } else if (instance.lastFocusID == instance.binding.inputF.id) {
                            if (instance.binding.inputF.isInputEmpty()) {
                                instance.showUnfilledError()
                            } else {
                                instance.showNameError()
                            }
                        }

                    }

                    // Recorded only after the branches above, which depend on the earlier value.
                    instance.lastFocusID = instance.binding.inputG.id

                    instance.resetFragmentState()

                } else {
                    instance.toggleFirstKanaError()
                }
            }

            else -> {
                if (flag) {
                    activity.validatePhoneParts()
                }
                // Outside mode 2 the focus record is always reset to zero, whatever the flag.
                activity.lastFocusID = 0
                activity.resetFragmentState()
            }
        }
    }

    /**
     * Runs on any title change; the title text itself is not read.
     */
    override fun onTitleChanged(title: String) {
        val instance = activity
        instance.showNameError()
        instance.updateNextButtonState()
    }
}
