/*
 * Helpers for the insurance form screens: price text without a zero fraction, strict date parsing,
 * two-digit numbers, character checks on names and addresses, sheet expansion and debounced taps.
 * Most hand the work to BottomSheetUtils or ViewUtils. Only toDate and expandSheet do their own
 * work here. Both Double price forms pass the Double's toString text to
 * BottomSheetUtils.formatPrice.
 */
package utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.BottomSheetUtils
import listeners.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A price without a zero fraction: 4500.0 gives "4500". */
fun formatPrice(price: Double): String = BottomSheetUtils.formatPrice(price.toString())

/** This price without a zero fraction (UpdateConfirmActivity's receiver form). */
@JvmName("formatPriceOf")
fun Double.formatPrice(): String = formatPrice(this)

/** A price text without a zero fraction: "2110.0" gives "2110"; other text is kept. */
fun formatPrice(price: String): String = BottomSheetUtils.formatPrice(price)

/** A "yyyy/M/d" date (zero padding optional) as a Date, or null when it does not parse. */
fun toDate(date: String?): Date? {
    if (date == null) return null
    return try {
        // With isLenient off, out-of-range fields such as month 13 or day 31 in a 30-day month are
        // rejected instead of rolled into a later date. A fresh formatter per call means no
        // formatter state is shared between calls or threads.
        SimpleDateFormat("yyyy/M/d", Locale.JAPAN).apply { isLenient = false }.parse(date)
    } catch (e: java.text.ParseException) {
        // A malformed or impossible date gives null, the same as a null input.
        null
    }
}

/** The number as two digits: 4 gives "04". */
fun Int.toTwoDigits(): String = BottomSheetUtils.toTwoDigits(this)

/** True when [name] holds a digit. */
fun containsDigits(name: String): Boolean = BottomSheetUtils.hasInvalidCharacters(name)

/** True when [name] holds a symbol or an emoji the form's fields do not take; the hyphen of a house number ("1-1-1") passes. */
fun containsInvalidChars(name: String): Boolean =
    BottomSheetUtils.hasInvalidSymbols(name.replace("-", "")) || ViewUtils.isBlockedCharacter(name)

/** Expands the sheet. */
fun BottomSheetBehavior<*>.expandSheet() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

/** Runs [action] on a tap, ignoring a further tap within the debounce interval. */
fun View.setOnSafeClickListener(action: () -> Unit) = BottomSheetUtils.setClickListener(this) { action() }

/** Runs [action] with the view on a tap, ignoring a further tap within the debounce interval. */
fun View.setSafeClickListener(action: (View) -> Unit) = BottomSheetUtils.setClickListener(this) { action(it) }
