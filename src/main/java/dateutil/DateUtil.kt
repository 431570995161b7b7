/*
 * Reads API date text as UTC epoch milliseconds, using a fresh US-locale formatter on each call.
 */
package dateutil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A server date-time in the API's "yyyyMMddHHmmss" form, read as UTC, as epoch milliseconds.
 * Text that does not parse gives 0.
 */
fun String.utcStringToEpoch(): Long {
    val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        // The formatter stays lenient, so out-of-range fields roll over. parse reads from the
        // start of the text and ignores anything left after the pattern.
        format.parse(this)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}
