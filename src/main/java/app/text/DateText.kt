/*
 * Reformats a server date text for display, falling back to the raw text.
 */
package app.text

import app.tour.join.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server's "yyyyMMddHHmmss" date text in [pattern] for [locale] (the purchase history's day headers, e.g.
 * "yyyy.MM.dd（E）" with the weekday in the app language); the text itself when it does not parse.
 */
fun formatDate(date: String, pattern: String, locale: Locale): String {
    val millis = DateFormatter.parseDateToMillis(date)
    // A zero result counts as a failed parse, so a text such as "abc" is returned unchanged.
    return if (millis == 0L) date else SimpleDateFormat(pattern, locale).format(Date(millis))
}
