/*
 * Stateless string helpers for opening hours; normalize strips non-digits, skips the first eight
 * digits as the day, and checks what follows as a time.
 */
package timeutil

/**
 * Time-of-day helpers for spot opening hours.
 */
object TimeUtils {

    /**
     * Takes a day (yyyyMMdd) followed by a time of day ("HH:mm", "HHmm", "HH:mm:ss"...) and gives
     * the time as HHmmss digits, or null when no valid time follows the day.
     */
    fun normalize(dateTime: String?): String? {
        val digits = dateTime?.filter { it.isDigit() } ?: return null
        // Fewer than ten digits means no two-digit hour follows the day, so null.
        if (digits.length < 10) return null
        // Extra digits past six are dropped and missing ones become 0. "11112233 07:05" gives
        // digits "111122330705", then "0705", then "070500". "11112233 7:05" gives "705000", hour
        // 70, so null.
        val time = digits.substring(8).take(6).padEnd(6, '0')
        val hour = time.substring(0, 2).toInt()
        val minute = time.substring(2, 4).toInt()
        val second = time.substring(4, 6).toInt()
        if (hour > 23 || minute > 59 || second > 59) return null
        return time
    }
}
