package util

import app.tour.join.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date

/** The server's "yyyyMMddHHmmss" date text as epoch millis; 0 when missing or unreadable. */
fun String?.parseMillis(): Long = if (isNullOrBlank()) 0L else DateFormatter.parseDateToMillis(this)

/** These epoch millis in the given format. */
fun Long.formatDate(format: SimpleDateFormat): String = format.format(Date(this))
