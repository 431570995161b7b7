package app.prize.mapper

import app.detail.cache.MultiPrizeMappers
import app.detail.cache.TourConverters

/**
 * The converters [PrizeMapper] hands its work to: the tour and status mappers ([tourConverters])
 * and the multi-prize cache mappers ([multiPrizeMappers]).
 */
class PrizeConverters(
    val tourConverters: TourConverters,
    val multiPrizeMappers: MultiPrizeMappers
)
