/*
 * Both directions use one pattern, so milliseconds are lost: a written date reads back to the
 * whole second.
 */
package json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Moshi adapter for Date fields, written and read in the API's "yyyy-MM-dd HH:mm:ss" form.
 * Text that does not parse reads as null.
 */
class DateAdapter {
    /**
     * A new SimpleDateFormat is made for each call, because that class is not safe to share
     * between threads.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)

    @ToJson
    fun toJson(date: Date?): String? = date?.let { format().format(it) }

    @FromJson
    fun fromJson(text: String?): Date? {
        // Null and empty text give null without parsing.
        if (text.isNullOrEmpty()) return null
        return try {
            format().parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
