/*
 * Names a single sub-prize by its tour id and prize id, compared by value.
 */
package app.prize.params

data class GetMultiSubPrizeParam(
    val tourId: String,
    val prizeId: String,
)
