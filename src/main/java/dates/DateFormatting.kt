package dates

import app.tour.join.DateFormatter

/**
 * A server date-time (yyyyMMddHHmmss, Tokyo time) as the notices show it ("yyyy.MM.dd HH:mm" in the
 * device's zone, through DateFormatter.formatDateTime); null or unreadable text gives "".
 */
fun String?.formatDate(): String = if (this == null) "" else DateFormatter.formatDateTime(this)
