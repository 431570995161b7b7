/*
 * Converts cached prize and tour records into data objects, with the constructor id choosing the
 * conversion. Ids 0, 1, 2 and any id above 3 take lists, mapped element by element or through
 * mapAll; id 3 takes a single BaseMultiPrizeCache.
 */
package app.prize.mapper

import com.ixmero.data.component.detail.entity.BaseMultiPrizeData
import com.ixmero.data.component.detail.entity.MultiPrizeData
import com.ixmero.local.component.detail.model.BaseMultiPrizeCache
import com.ixmero.local.component.tour.model.TourSetStatusCache

class PrizeMapper(
    private val converters: PrizeConverters,
    private val id: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (id) {
            0 -> {
                return (p1 as List<*>).map {
                    converters.tourConverters.detailMapper.invoke(it)
                }
            }
            // Ids 1 and 2 run the identical mapAll call.
            1 -> {
                return converters.tourConverters.mapAll(p1 as List<*>)
            }
            2 -> {
                return converters.tourConverters.mapAll(p1 as List<*>)
            }
            3 -> {
                with(p1 as BaseMultiPrizeCache) {
                    // Keeps result and nowDt as they are and converts only data, whose converted
                    // value may be null.
                    return BaseMultiPrizeData(
                        result, converters.multiPrizeMappers.multiPrizeFromCache.invoke(data) as MultiPrizeData?, nowDt
                    )
                }
            }
            else -> {
                // Any id above 3, or a negative one, lands here and expects a list of
                // TourSetStatusCache.
                @Suppress("UNCHECKED_CAST")
                return (p1 as List<TourSetStatusCache>).map {
                    converters.tourConverters.ixriTraMapper.invoke(it)
                }
            }
        }
    }

}
