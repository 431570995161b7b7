/*
 * Handles text and focus callbacks for UpdateInfoActivity, sharing activity.lastFocusID and
 * labelH's tag with UpdateInfoEventHandler. Text mode 1 handles the second phone part in the same
 * way as that class's first part, but checks inputI and inputK. Focus mode 2 stores the previous
 * lastFocusID in labelH's tag, checks the field it names, then records inputE. Other focus modes
 * reset lastFocusID to 0, which mode 2 treats as no prior field.
 */
package app.insurance.listeners

import android.graphics.Color
import colors.ColorResolver
import app.ralrerix.FlagsListener
import app.ralrerix.TitleListener
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import jp.lanrador.spotstamprally.R

class UpdateInfoFocusHandler(val activity: UpdateInfoActivity, val callbackMode: Int) : TitleListener, FlagsListener {
	override fun onTitleChanged(text: String) {
		when(callbackMode){
			0 -> {
				activity.updateNextButtonState()
			}
			3 -> {
				// Unlike UpdateInfoEventHandler's mode 3, the name error is shown here without any
				// katakana check.
				activity.showNameError()
				activity.updateNextButtonState()
			}
			// Second part of the phone number; moves on to the last part after four digits
			1 -> {
				if (text.length == 0) {
					activity.binding.sectionLabel.setTextColor(Color.RED)
					activity.binding.sectionLabel.text =
						activity.languageManager.getLocalizedString(
							activity.activity,
							activity.getString(R.string.json_about_payment),
							activity.getString(R.string.key_phone_number_error)
						)
					
				} else {
					activity.binding.inputJ.hideError()
					// The fourth character moves focus to inputK. Three characters keep focus
					// here.
					if (text.length == 4)
						activity.binding.inputK.focusInput()
					
					// The label stays red until both the first and the last part are non-empty.
					if (activity.binding.inputI.getText().length == 0 || activity.binding.inputK.getText().length == 0) {
						if (activity.binding.inputI.getText().length == 0) {
							activity.binding.inputI.showError()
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
						// Returning here keeps validatePhoneParts and updateNextButtonState from
						// running twice.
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
		when(callbackMode) {
			2 -> {
				activity.binding.apply {
					// The tag is set before hasFocus is tested, so it is updated on both focus
					// gain and loss. UpdateInfoEventHandler's mode 3 compares it with inputE's id.
					labelH.setTag(activity.lastFocusID)
					if (hasFocus) {
						// With no prior field, inputE itself is checked. If empty it gets the name
						// error, and if filled but invalid it gets the kana error.
						if (activity.lastFocusID == 0) {
							if (inputE.isEmpty()) {
								activity.showNameError()
							} else {
								if (!inputE.isValid()) {
									activity.showKanaError()
								}
								
							}
							
						} else {
							if (activity.lastFocusID == inputG.getId()) {
								// Leaving inputG toggles the first-kana error and clears inputE's
								// error while inputE is empty.
								activity.toggleFirstKanaError()
								if (inputE.isEmpty()) {
									inputE.hideError()
								}
							} else if (activity.lastFocusID == inputD.getId()) {
								if (inputD.isEmpty()) {
									activity.showUnfilledError()
								} else {
									activity.showNameError()
								}
								
							} else if (activity.lastFocusID == inputF.getId()) {
								if (inputF.isEmpty()) {
									activity.showUnfilledError()
								} else {
									activity.showNameError()

								}
								
							}

						}
						
						// lastFocusID is replaced only after the checks, so they always see the
						// field left by the previous focus gain.
						activity.lastFocusID = inputE.getId()
						activity.resetFragmentState()
					} else {
						// On focus loss only the family kana error is toggled, and lastFocusID is
						// left as it was.
						activity.toggleFamilyKanaError()
					}
				}
				
			}
			else -> {
				// Without braces only validatePhoneParts depends on hasFocus. The reset and
				// resetFragmentState run on both gain and loss.
				if (hasFocus)
					activity.validatePhoneParts()
				activity.lastFocusID = 0
				activity.resetFragmentState()
			}
		}
	}
	
}
