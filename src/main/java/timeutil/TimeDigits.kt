package timeutil

/** The date-time digits of this text as TimeUtils.normalize gives them (null when there are none). */
fun String?.toTimeDigits(): String? = TimeUtils.normalize(this)
