/*
 * Thin DateFormatter extensions giving the payment and join screens their amount and price texts,
 * and turning tour dates into epoch millis.
 */
package app.tour.join

import dateutil.utcStringToEpoch

/** The payment screens' amount text: the grouped number without the currency symbol ("1,234"). */
fun DateFormatter.formatAmount(value: Double): String = formatNumber(value)

/** TourJoinHelper's price texts: a yen price with symbol ("¥ 1,234") and the bare grouped number ("1,234"). */
fun DateFormatter.formatPrice(value: Long): String = formatPrice(value.toDouble())

/**
 * Any Number is turned into a Double first, so a Long or Int amount gives the same grouped text as
 * formatAmount.
 */
fun DateFormatter.formatPriceValue(value: Number): String = formatNumber(value.toDouble())

/** A tour's open start/end date (the API's UTC date-time text) as epoch millis; a missing date gives 0. */
fun DateFormatter.toTimeMillis(date: String?): Long = date?.utcStringToEpoch() ?: 0L
