/*
 * Pairs a tour id with an untyped prize list for a single update call.
 */
package app.prize.params

data class UpdateMultiSubPrizeParam(
    val tourId: String,
    val prizes: List<*>,
)
