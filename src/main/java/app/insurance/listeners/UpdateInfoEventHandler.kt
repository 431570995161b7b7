/*
 * Handles text, focus and page callbacks for UpdateInfoActivity. callbackMode picks the text
 * branch: mode 3 runs a katakana check, mode 1 handles the first phone part, and other modes
 * revalidate all fields. Focus gain clears inputF's error and checks whichever field
 * activity.lastFocusID names, then records inputF there. UpdateInfoFocusHandler reads and writes
 * the same lastFocusID. Page indices 5 and 6 focus inputF, toggle the keyboard and schedule
 * UpdateInfoSheetAction 200 ms later.
 */
package app.insurance.listeners

import android.graphics.Color
import android.os.Handler
import colors.ColorResolver
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.text.StringUtils
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import jp.lanrador.spotstamprally.R

class UpdateInfoEventHandler(val activity: UpdateInfoActivity, val callbackMode: Int) :
	TitleListener,
	PageSelectListener, FlagsListener {
	override fun onTitleChanged(text: String) {
		when (callbackMode) {
			0 -> {
				activity.validateFields()
				activity.updateNextButtonState()
			}
			3 -> {
				val isKatakana = StringUtils.isKatakana(text)
				if (isKatakana) {
					activity.binding.apply {
						// labelH's tag is written by UpdateInfoFocusHandler in mode 2 from
						// lastFocusID. When that tag equals inputE's id, the name error is
						// skipped.
						val id = labelH.getTag()
						if (id != inputE.getId()) {
							activity.showNameError()
						}
						// inputG's error is cleared whenever the text passes the katakana check,
						// even if the name error was skipped.
						inputG.hideError()
					}
				} else {
					activity.toggleFirstKanaError()
				}
				activity.updateNextButtonState()
			}
			
			// First part of the phone number; moves on to the next part after three digits
			1 -> {
				// An empty first part turns the section label red with the phone error text, then
				// falls through to the validation at the end.
				if (text.length == 0) {
					activity.binding.sectionLabel.setTextColor(Color.RED)
					activity.binding.sectionLabel.text =
						activity.languageManager.getLocalizedString(
							activity.activity,
							activity.getString(R.string.json_about_payment),
							activity.getString(R.string.key_phone_number_error)
						)
					
				} else {
					activity.binding.inputI.hideError()
					// Typing the third character moves focus to inputJ. A two-character text stays
					// in this field.
					if (text.length == 3)
						activity.binding.inputJ.focusInput()
					
					// The label stays red while either other part is empty, and each empty part
					// gets its own error.
					if (activity.binding.inputJ.getText().length == 0 || activity.binding.inputK.getText().length == 0) {
						if (activity.binding.inputJ.getText().length == 0) {
							activity.binding.inputJ.showError()
						}
						if (activity.binding.inputK.getText().length == 0) {
							activity.binding.inputK.showError()
						}
						activity.binding.sectionLabel.setTextColor(Color.RED)
						activity.binding.sectionLabel.text =
							activity.languageManager.getLocalizedString(
								activity.activity,
								activity.getString(R.string.json_about_payment),
								activity.getString(R.string.key_phone_number_error)
							)
					} else {
						// When all three parts are filled, the label returns to textColor and the
						// telephone caption.
						val color = ColorResolver.getColor(activity.activity, R.color.textColor)
						activity.binding.sectionLabel.setTextColor(color)
						activity.binding.sectionLabel.text =
							activity.languageManager.getLocalizedString(
								activity.activity,
								activity.getString(R.string.json_personalInformation_path),
								activity.getString(R.string.key_telephone)
							)
						
						activity.validatePhoneParts()
						activity.updateNextButtonState()
						// The early return follows the same two calls as the tail, so they run
						// exactly once on every path.
						return
					}
					
				}
				activity.validatePhoneParts()
				activity.updateNextButtonState()
			}
			
			else -> {
				activity.validateFields()
				activity.updateNextButtonState()
			}
		}
	}
	
	override fun onFlagsChanged(hasFocus: Boolean, flag: Boolean) {
		// Only focus gain is handled. Losing focus changes nothing.
		if (hasFocus) {
			activity.binding.apply {
				inputF.hideError()
				// A filled inputD gets the name error. inputE and inputG get the kana error only
				// when they fail isValid.
				if (activity.lastFocusID == inputD.getId()) {
					if (inputD.isEmpty()) {
						activity.showUnfilledError()
					} else {
						activity.showNameError()
					}
					
				}
				
				if (activity.lastFocusID == inputE.getId()) {
					if (inputE.isEmpty()) {
						activity.showUnfilledError()
					} else {
						if (!inputE.isValid()) {
							activity.showKanaError()
						}
					}
				}
				
				if (activity.lastFocusID == inputG.getId()) {
					if (inputG.isEmpty()) {
						activity.showUnfilledError()
					} else {
						if (!inputG.isValid()) {
							activity.showKanaError()
						}
						
					}
					
				}
				
				// Because inputF is recorded last, UpdateInfoFocusHandler's mode 2 checks inputF
				// on its next focus gain.
				activity.lastFocusID = inputF.getId()
				activity.resetFragmentState()
			}
			
		}
		
	}
	
	override fun onPageSelected(index: Int) {
		// 5 and 6 are the "next" and "done" editor actions
		if (index == 5 || index == 6) {
			activity.binding.inputF.editText.requestFocus()
			activity.toggleKeyboard()
			// The no-argument Handler posts on the current thread's looper, so the action runs 200
			// ms after the focus and keyboard changes.
			Handler().postDelayed(UpdateInfoSheetAction(activity, 3), 200)
		}
	}
	
	
}
