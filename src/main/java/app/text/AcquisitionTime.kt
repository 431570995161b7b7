package app.text

import util.formatDate
import util.parseMillis
import java.text.SimpleDateFormat
import java.util.Locale

/** The time of day of an acquisition date-time text, as "HH:mm". */
fun String.formatAcquisition(): String = parseMillis().formatDate(SimpleDateFormat("HH:mm", Locale.getDefault()))
