package extension

import android.view.View
import dialog.BottomSheetUtils
import listeners.ViewUtils

/** True when the text holds a digit. */
fun CharSequence.hasDigits(): Boolean = BottomSheetUtils.hasInvalidCharacters(toString())

/** True when the text holds a symbol or an emoji the name fields do not take. */
fun CharSequence.hasInvalidChars(): Boolean =
    BottomSheetUtils.hasInvalidSymbols(toString()) || ViewUtils.isBlockedCharacter(toString())

/** Runs [action] on a tap, ignoring a further tap within the debounce interval. */
fun View.setOnClick(action: () -> Unit) = BottomSheetUtils.setOnClick(this) { action() }
