/*
 * Parses the text to milliseconds with DateFormatter, then formats them with a JDK DateFormat for
 * the given locale and style.
 */
package dates

import app.tour.join.DateFormatter
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * A server date-time (yyyyMMddHHmmss) as a date in [locale]'s own form, [style] being a java.text.DateFormat style
 * (1 = LONG, e.g. "2024年3月1日" / "March 1, 2024"; the tour list's event term); null or unreadable text gives "".
 */
fun String?.formatDate(locale: Locale, style: Int): String {
    if (this.isNullOrBlank()) return ""
    val millis = DateFormatter.parseDateToMillis(this)
    // A parse result of 0 is treated as unreadable, so it gives "" instead of a date.
    return if (millis == 0L) "" else DateFormat.getDateInstance(style, locale).format(Date(millis))
}
