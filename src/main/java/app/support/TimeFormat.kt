package app.support

/** These epoch milliseconds as text in [format] (Tokyo time, as [DateUtils.formatTimeMillis]). */
fun Long.time2str(format: String): String = DateUtils.formatTimeMillis(this, format)
