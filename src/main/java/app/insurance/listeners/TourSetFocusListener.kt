/*
 * Routes text, focus, done and editor-action callbacks from the tour setup form into
 * TourSetActivity, with the mode fixed at construction choosing the behavior. Text changes rerun
 * field validators and then validateForm. Focus changes compare the activity's shared lastFocusID
 * with field ids to pick which error to show, then overwrite lastFocusID so the next focus event
 * sees the new value. All state lives on the activity; the listener itself holds only the activity
 * and the mode.
 */
package app.insurance.listeners

import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.util2.ValueUtils
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import jp.lanrador.spotstamprally.R

/**
 * mode never changes after construction; onTitleChanged treats only 0 specially and onFlagsChanged
 * only 2, with every other value taking the else branches.
 */
class TourSetFocusListener(private val activity: TourSetActivity, private val mode: Int) :
    TitleListener, FlagsListener, DoneListener, PageSelectListener {
    override fun onTitleChanged(p0: String?) {
        when (mode) {
            0 -> {
                activity.apply{
                    TourSetActivity.validateAddress(this)
                    validateForm()
                }
            }
            else -> {
                // For valid text the kana error is cleared, and the name error is shown unless
                // buildingLabel's tag holds the month input's id;
                // TourSetInputWatcher.onFlagsChanged writes that tag from lastFocusID.
                if (ValueUtils.isValid(p0)) {
                    when (activity.binding.buildingLabel.tag) {
                        activity.binding.monthInput.id -> {

                        }
                        else -> {
                            activity.showNameError()
                        }
                    }
                    activity.binding.kanaInput.clearError()
                } else {
                    TourSetActivity.validateFamilyKana(activity)
                }
                // validateForm runs after either branch, so the form-level state reflects the
                // field errors just set.
                activity.validateForm()
            }
        }
    }

    override fun onFlagsChanged(p0: Boolean, p1: Boolean) {
        activity.apply {
            when (mode) {
                2 -> {
                    when {
                        // Only p0 true does anything in mode 2, and p1 is never read; each check
                        // below fires only when lastFocusID matches that field, meaning it was the
                        // field recorded by the previous focus event.
                        p0 -> {
                            if (lastFocusID == binding.dayInput.id) {
                                if (binding.dayInput.isInputEmpty()) {
                                    showUnfilledError()
                                } else {
                                    showNameError()
                                }
                            }
                            if (lastFocusID == binding.kanaInput.id) {
                                when {
                                    binding.kanaInput.isInputEmpty() -> {
                                        showUnfilledError()
                                    }
                                    !binding.kanaInput.isInputValid() -> {
                                        showKanaError()
                                    }
                                }
                            }
                            if (lastFocusID == binding.monthInput.id) {
                                when {
                                    binding.monthInput.isInputEmpty() -> {
                                        showUnfilledError()
                                    }
                                    !binding.monthInput.isInputValid() -> {
                                        showKanaError()
                                    }
                                }
                            }
                            // This assignment must come after the checks, because setting it first
                            // would make them test the name input instead of the previous field.
                            lastFocusID = binding.nameInput.id
                        }
                    }
                }
                else -> {
                    if (p0) {
                        TourSetActivity.validatePhone(this)
                    }
                    // Resetting to 0 makes the next mode-2 focus event skip all three id checks,
                    // and TourSetInputWatcher.onFlagsChanged treats 0 as the month-input case.
                    lastFocusID = 0
                }
            }
        }
    }

    override fun onDone() {
        activity.apply {
            binding.footerInput.setText("")
            binding.prefectureInput.setText("")
            binding.yearInput.setText("")
            // The message is looked up through languageManager with one resource string as the
            // file and another as the key, using getActivity() as the context.
            binding.noticeInput.setErrorText(
                languageManager.getLocalizedString(
                    getActivity(),
                    getString(R.string.json_about_payment),
                    getString(R.string.key_postal_code_error)
                )
            )
        }
    }

    override fun onPageSelected(p0: Int) {
        // Only reacts to the "next" (5) and "done" (6) editor actions
        when (p0) {
            5, 6 -> {
                activity.binding.monthInput.requestFocus()
            }
        }
    }

}
