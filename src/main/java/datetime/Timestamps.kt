/*
 * Keeps only the digits of loose server text and reads them strictly as Tokyo time.
 */
@file:JvmName("Timestamps")

package datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Reads a server date-time (yyyyMMddHHmmss in Asia/Tokyo; separators such as "-", ":" and "/"
 * are ignored) as epoch milliseconds. A value that can't be read gives 0.
 */
fun parseTimestamp(value: String?): Long {
    val digits = value?.filter { it.isDigit() } ?: return 0L
    // A full date of 8 digits is required, and missing time digits become zeros: "2024-03-01" is
    // read as 20240301000000, which is midnight in Tokyo.
    if (digits.length < 8) return 0L
    val format = SimpleDateFormat("yyyyMMddHHmmss")
    format.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
    // Non-lenient, so a month of 13 throws instead of rolling over, and the result is 0. Digits
    // beyond the 14th are dropped.
    format.isLenient = false
    return try {
        format.parse(digits.take(14).padEnd(14, '0'))?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}
