package app.util

import app.tour.join.DateFormatter

/** A server date-time text shown as "yyyy.MM.dd HH:mm" in the device's zone ("" if it does not parse). */
fun getTextFromDate(date: String): String = DateFormatter.formatDateTime(date)
