/*
 * Stateless helpers that turn "yyyyMMddHHmmss" strings into milliseconds or display text. They
 * also format numbers, prices and distances, map numeric language codes to Locales, and collect an
 * Intent's parameters into a Bundle. Every call builds a new SimpleDateFormat, so no formatter is
 * shared between threads. Most of the later functions only delegate to the earlier ones under
 * other names.
 */
package app.tour.join

import android.content.Intent
import android.os.Bundle
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    /**
     * The input is parsed as Tokyo time, and the result is formatted with `pattern` in the
     * device's default zone and locale. A null input returns null. An input that does not parse
     * leaves the -1 sentinel, so the text for one millisecond before the epoch is returned rather
     * than null.
     */
    fun convertDateFormat(input: String?, pattern: String): String? {
        if (input == null) {
            return null
        }
        var milliSeconds: Long = -1
        val startCalendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        format.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        try {
            // 文字列から Date 型へ
            val past = format.parse(input)
            // Date 型から Calendar 型へ
            startCalendar.time = past
            // ミリ秒をセット
            startCalendar.set(Calendar.MILLISECOND, 0)
            // UNIX 時間取得
            milliSeconds = startCalendar.timeInMillis
        } catch (e: ParseException) {
        }
        val cal = Calendar.getInstance()
        cal.timeInMillis = milliSeconds
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(cal.time)
    }

    /**
     * Unlike the other parsers, this one reads the string in the device's default zone. It returns
     * 0 when the string does not parse; a null argument is not accepted.
     */
    fun parseDateToMillis(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        try {
            return sdf.parse(dateString).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    fun formatDate(pattern: String, locale: Locale, milliSeconds: Long): String =
        SimpleDateFormat(pattern, locale).format(
            Date(milliSeconds)
        )

    /**
     * The string is parsed as Tokyo time and shown as "yyyy.MM.dd HH:mm" in the default zone. It
     * returns "" when the string does not parse.
     */
    fun formatDateTime(dateString: String): String {
        val startCalendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        format.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
        try {
            // 文字列から Date 型へ
            val past = format.parse(dateString)
            // Date 型から Calendar 型へ
            startCalendar.time = past
        } catch (e: ParseException) {
            return ""
        }

        return sdf.format(startCalendar.time)
    }

    fun formatNumber(value: Double): String {
        // The fraction is rounded away with half-even rounding and thousands are grouped:
        // 1234567.0 gives "1,234,567", and 2.5 gives "2". The separator follows the default
        // locale.
        val df = DecimalFormat("#,###")
        return df.format(value)
    }

    fun formatPrice(value: Double): String {
        val locale = Locale.JAPAN
        // The yen currency symbol is followed by a space and the grouped amount; 1500.0 gives the
        // symbol plus " 1,500".
        val price = Currency.getInstance(locale).symbol + " " + formatNumber(value)
        return price
    }

    fun formatKilometers(meters: Double?): String {
        // Meters are converted to kilometers with at most two decimals: 1234.0 gives "1.23". A
        // null value counts as 0 and gives "0".
        val km = (meters ?: 0.0) * 0.001
        val df = DecimalFormat("#.##")
        return df.format(km)
    }

    fun localeForCode(code: String): Locale {
        // Codes "1" to "13" map to fixed locales, and any other code, including an empty one,
        // falls back to Locale.US.
        return when (code) {
            "1" -> Locale.JAPAN
            "2" -> Locale.US
            "3" -> Locale.SIMPLIFIED_CHINESE
            "4" -> Locale.TRADITIONAL_CHINESE
            "5" -> Locale.ITALY
            "6" -> Locale.GERMANY
            "7" -> Locale.FRANCE
            "8" -> Locale("vi", "VN") // Vietnamese
            "9" -> Locale.KOREA // Korean (ko-KR)
            "10" -> Locale("th", "TH") // Thai (th-TH)
            "11" -> Locale("km", "KH") // Khmer (km-KH)
            "12" -> Locale("ru", "RU") // Russian (ru-RU)
            "13" -> Locale("es", "ES") // Spanish (es-ES)
            else -> {
                // fallback
                Locale.US
            }
        }
    }

    /**
     * A data URI takes priority. Each query parameter is copied as a string, and "scheme_name" is
     * set to the last path segment, or to the authority when there is no path. Without a URI the
     * intent's extras are returned, and without extras an empty Bundle is returned.
     */
    fun extractIntentBundle(intent: Intent): Bundle {
        val bundle: Bundle
        val uri = intent.data
        if (uri != null) {
            bundle = Bundle()
            var hostName = uri.authority
            if (uri.lastPathSegment != null) {
                hostName = uri.lastPathSegment
            }
            val ids = uri.queryParameterNames
            if (ids != null && ids.isNotEmpty()) {
                for (id in ids) {
                    bundle.putString(id, uri.getQueryParameter(id))
                }
            }
            bundle.putString("scheme_name", hostName)
            return bundle
        } else if (intent.extras != null) {
            return intent.extras!!
        }
        bundle = Bundle()
        return bundle
    }

    /** The course screen's names: [dateString] ("yyyyMMddHHmmss") to millis, 0 when missing or bad. */
    fun parseDateTime(dateString: String?): Long = if (dateString == null) 0 else parseDateToMillis(dateString)

    /**
     * The zone and locale are whatever `format` was built with.
     */
    fun formatDate(millis: Long, format: SimpleDateFormat): String = format.format(java.util.Date(millis))

    /** The prize screen's name for [convertDateFormat]. */
    fun formatDate(input: String?, pattern: String): String? = convertDateFormat(input, pattern)

    /** The screens' short names: a price text (formatPrice), a date text (formatDate), a language's locale, a parsed time. */
    fun format(value: Double): String = formatPrice(value)

    /** An amount without the currency symbol (formatNumber), for texts that add their own. */
    fun formatAmount(value: Double): String = formatNumber(value)

    fun format(pattern: String, locale: Locale, nowTime: Long): String = formatDate(pattern, locale, nowTime)

    /**
     * toDate, toLocale and localeOf all return localeForCode's Locale; toDate returns a Locale,
     * not a date.
     */
    fun toDate(languageCode: String): Locale = localeForCode(languageCode)

    fun toLocale(languageCode: String): Locale = localeForCode(languageCode)

    fun localeOf(languageCode: String): Locale = localeForCode(languageCode)

    /**
     * Like parseDateToMillis, this reads the string in the device's default zone and returns 0 on
     * bad input.
     */
    fun parse(dateString: String): Long = parseDateToMillis(dateString)
}
