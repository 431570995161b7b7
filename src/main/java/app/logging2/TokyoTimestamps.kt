/*
 * Converts between unix milliseconds and Tokyo wall-clock text. Tokyo is UTC+9 all year, so 09:00
 * Tokyo is 00:00 UTC.
 */
package app.logging2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** This unix time in milliseconds printed with [sdf] in Tokyo time (the formatter is set to Tokyo). */
fun Long.formatTokyoTimestamp(sdf: SimpleDateFormat): String {
    val c = Calendar.getInstance().apply { timeInMillis = this@formatTokyoTimestamp }
    // The zone is set on the caller's formatter, which keeps Tokyo afterwards.
    sdf.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
    return sdf.format(c.time)
}

/** This "yyyyMMddHHmmss" Tokyo time as unix milliseconds; null or unparseable text gives 0. */
fun String?.parseTokyoTimestamp(): Long {
    if (this == null) return 0L
    return try {
        // A new formatter on each call, so no SimpleDateFormat is shared between callers.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE)
        sdf.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        sdf.parse(this)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}
