/*
 * Turns epoch milliseconds into the send window's date text by passing the pattern to DateUtils.
 */
package date

import app.support.DateUtils

/** Date strings of the GPS log send window: "yyyy-MM-dd HH:mm:ss" in Tokyo time, so string order is time order. */
object DateFormatter {
    fun formatMillis(millis: Long): String = DateUtils.formatTimeMillis(millis, "yyyy-MM-dd HH:mm:ss")
}
