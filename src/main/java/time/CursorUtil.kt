/*
 * Exposes util's parseMillis String? extension as a static method that Java code can call.
 */
package time

import util.parseMillis

/** Date helpers of the purchase history list: the server's "yyyyMMddHHmmss" text as epoch millis (0 when missing). */
object CursorUtil {
    @JvmStatic
    fun toMillis(date: String?): Long = date.parseMillis()
}
