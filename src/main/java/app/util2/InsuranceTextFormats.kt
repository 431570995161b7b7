/*
 * Insurance screen helpers: amount and date formatting with Japan-locale patterns, plus a click
 * shortcut.
 */
package app.util2

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An amount with thousands separators, keeping any unit after the number: "3000.0円" gives
 * "3,000円", "10.5" gives "10.5"; text that does not start with a number is returned as is.
 */
fun String.formatAmount(): String {
    // Only the leading run of digits and dots counts. "1.2.3円" does not parse, so it comes back
    // unchanged.
    val number = takeWhile { it.isDigit() || it == '.' }
    val value = number.toDoubleOrNull() ?: return this
    // Whole values lose their fraction, and other values keep one decimal, so "1234.56" becomes
    // "1,234.6".
    val text = if (value % 1.0 == 0.0) String.format(Locale.JAPAN, "%,d", value.toLong())
    else String.format(Locale.JAPAN, "%,.1f", value)
    return text + substring(number.length)
}

/** A "yyyyMMdd" date as "yyyy/MM/dd"; other text is returned as is. */
fun String.toDisplayDate(): String = try {
    // Strict parsing makes an impossible month such as 13 fail, so the text comes back as it was
    // instead of rolling over.
    val parser = SimpleDateFormat("yyyyMMdd", Locale.JAPAN).apply { isLenient = false }
    SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(parser.parse(this)!!)
} catch (e: java.text.ParseException) {
    this
}

/** Runs [action] on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
