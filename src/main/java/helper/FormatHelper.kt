/*
 * Dates are parsed from the server's fixed layout in the Tokyo zone and printed in the caller's
 * pattern; prices are passed to DateFormatter.formatPrice.
 */
package helper

import app.tour.join.DateFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

/** Dates and prices as the detail screens print them. */
object FormatHelper {
    /** A server time "yyyyMMddHHmmss" (Asia/Tokyo) in [pattern]; "" when it does not parse. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String {
        // Null, empty or blank input gives "" without parsing.
        if (date.isNullOrBlank()) return ""
        // A new format is made on each call because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        format.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        return try {
            val parsed = format.parse(date) ?: return ""
            // The output format uses the device's default zone, so on a device not set to Tokyo
            // time the printed clock time differs from the server's.
            SimpleDateFormat(pattern).format(parsed)
        } catch (e: ParseException) {
            ""
        }
    }

    @JvmStatic
    fun formatPrice(price: Double): String = DateFormatter.formatPrice(price)

    /** [formatPrice] under the name the course screen calls it by (PriceFormatter.format). */
    fun format(price: Double): String = formatPrice(price)
}
