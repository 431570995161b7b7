/*
 * Extra names on DateFormatter: two pattern formatters that both call formatDate, and two that
 * build a Locale from a language code.
 */
package app.tour.join

import java.util.Locale

/**
 * The payment screens' names for DateFormatter's pattern formatting (PaymentOptionsActivity, ProcessPaymentActivity:
 * the order date "yyyyMMddHHmmss" in the app language's locale).
 */
fun DateFormatter.getDateString(pattern: String, locale: Locale, milliSeconds: Long): String =
    formatDate(pattern, locale, milliSeconds)

/**
 * Same result as getDateString; the third argument is any epoch-millis time.
 */
fun DateFormatter.format(pattern: String, locale: Locale, nowTime: Long): String = formatDate(pattern, locale, nowTime)

/** The locale of the app language [language] (AppLocale's selected language). */
fun DateFormatter.getDateFormatter(language: String): Locale = Locale(language)

/**
 * Second name for getDateFormatter, returning the same Locale(language).
 */
fun DateFormatter.toLocale(language: String): Locale = getDateFormatter(language)
