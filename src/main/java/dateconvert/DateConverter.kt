/*
 * Gives Java callers a static entry point that passes the flags and the text straight to
 * DateUtils.
 */
package dateconvert

import app.support.DateUtils

/** Server date strings to epoch millis (Asia/Tokyo); hands on to DateUtils. */
object DateConverter {
    @JvmStatic
    fun toMillis(formatFlags: Int, date: String?): Long = DateUtils.parseTokyoTimeMillis(formatFlags, date)
}
