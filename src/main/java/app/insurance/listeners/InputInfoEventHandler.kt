/*
 * Routes text, focus, done and page callbacks into InputInfoActivity, with callbackMode, fixed at
 * construction, choosing each callback's branch so one class serves several fields. Mode 0 checks
 * typed text. Mode 2 checks, on focus gain, the field recorded in activity.lastFocusID and then
 * overwrites it. onDone clears three inputs and sets a localized message on memoInput.
 * onPageSelected only moves focus to cityInput.
 */
package app.insurance.listeners

import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.TitleListener
import app.text.StringUtils
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import jp.lanrador.spotstamprally.R

class InputInfoEventHandler(val activity: InputInfoActivity, val callbackMode: Int) :
	TitleListener, FlagsListener, DoneListener,
	PageSelectListener {
	override fun onTitleChanged(text: String) {
		// Mode 0 checks the text. Every other mode reruns address validation and the whole-form
		// check.
		when(callbackMode) {
			0 -> {
				val isKata = StringUtils.isKatakana(text)
				if (isKata) {
					activity.binding.apply {
						// The name error is skipped only when postalError's tag equals
						// streetInput's id.
						val id = postalError.getTag()
						if (id != streetInput.getId()) {
							activity.showNameError()
						}
						
						// prefectureInput's error is cleared whenever the text passes the katakana
						// check, whatever the tag comparison gave.
						prefectureInput.hideError()
					}
					
				} else {
					activity.toggleFamilyNameKanaError()
				}
				// This runs after both branches, so the next button always reflects the latest
				// text.
				activity.updateNextButtonState()
			}
			else -> {
				activity.validateAddress()
				activity.validateForm(null)
				
			}
		}
	}
	
	override fun onFlagsChanged(hasFocus: Boolean, flag: Boolean) {
		// Only mode 2 checks individual fields. Other modes refresh phone errors when focus is
		// gained and ignore focus loss.
		when(callbackMode) {
			2 -> {
				if (hasFocus) {
					activity.binding.apply {
						activity.hideKanjiError()
						// A lastFocusID of 0 means no earlier field was recorded, so no field is
						// checked.
						if (activity.lastFocusID == 0) {
							activity.hideKanjiError()
						} else {
							// The field that held focus before this one is checked. For example,
							// with lastFocusID equal to cityInput's id and the city empty, the
							// kanji error is shown.
							if (activity.lastFocusID == cityInput.getId()) {
								if (cityInput.isEmpty()) {
									activity.showKanjiError()
								} else {
									activity.hideKanjiError()
								}
							} else if (activity.lastFocusID == prefectureInput.getId()) {
								if (prefectureInput.isEmpty()) {
									activity.showUnfilledError()
								} else {
									if (prefectureInput.isValid()) {
										activity.showNameError()
									} else {
										activity.showKanaError()
									}
									
								}
								
							} else if (activity.lastFocusID == streetInput.getId()) {
								if (streetInput.isEmpty()) {
									activity.showUnfilledError()
								} else {
									if (streetInput.isValid()) {
										activity.showNameError()
									} else {
										activity.showKanaError()
									}
									
								}
								
							}
						}
						
						// lastFocusID is written after the checks, so they always compare against
						// the value left by the previous focus gain.
						activity.lastFocusID = postalInput.getId()
						activity.clearPeopleErrors()
					}
					
				} else {
					// On focus loss only an empty cityInput is flagged.
					activity.binding.apply {
						if (cityInput.isEmpty()) {
							activity.showKanjiError()
						}
					}
				}
			}
			else -> {
				if (hasFocus){
					activity.updatePhoneErrors()
				}
			}
		}
		
	}
	
	override fun onDone() {
		activity.binding.apply {
			// The value, kana and building texts are emptied before memoInput's message is set.
			valueInput.setText("")
			kanaInput.setText("")
			buildingInput.setText("")
			// The message comes from languageManager, keyed by two string resources.
			memoInput.setErrorMessage(
				activity.languageManager.getLocalizedString(
					activity.activity,
					activity.getString(R.string.json_about_payment),
					activity.getString(R.string.key_postal_code_error)
				)
			)
			
		}
	}
	
	override fun onPageSelected(index: Int) {
		// 5 and 6 are the "next" and "done" editor actions
		if (index == 5 || index == 6) {
			activity.binding.cityInput.requestFocus()
		}
	}
	
}
