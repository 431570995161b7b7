package app.logging2

import java.text.SimpleDateFormat

/** This unix time in milliseconds printed with [sdf] in Tokyo time (CommonUtils' formatTokyoTimestamp). */
fun Long.formatTokyoTimestamp(sdf: SimpleDateFormat): String = formatTokyoTimestamp(this, sdf)

/** This "yyyyMMddHHmmss" Tokyo time as unix milliseconds (CommonUtils' parseTokyoTimestamp); null or unparseable text gives 0. */
fun String?.parseTokyoTimestamp(): Long = parseTokyoTimestamp(this)
