/*
 * Holds the ad repository and the cache-to-data conversion used when cached ads are read back;
 * toAdData wraps this holder in a mapping function for a stream's map step.
 */
package app.spot.mapping

import app.ad.AdRepository
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.local.component.tour.model.AdCache

/**
 * The ad store of the tour list: [api] reads and writes the cached ads, [mappers] turn cached ads
 * into data models.
 */
class AdSyncHolder(@JvmField val api: AdRepository) {
    @JvmField val mappers = Mappers()

    /** TourRepository's names: the ad store, and the step that maps its cached ads to data. */
    val repository: AdRepository
        get() = api

    /** Typed (Any) -> Any: RxJava's map takes a mapper with a non-null result. */
    @Suppress("UNCHECKED_CAST")
    fun toAdData(): (Any) -> Any = SpotMappingFunction(this, 0) as (Any) -> Any

    class Mappers {
        /** Cache to data, field by field; is_hidden null becomes 0 (shown). */
        val spotMapper: (List<*>) -> List<AdData> = { list ->
            list.map {
                // An element that is not an AdCache throws ClassCastException and fails the whole
                // list conversion.
                val c = it as AdCache
                // Only is_hidden gets a default; every other field, null included, passes through
                // unchanged, and an empty list gives an empty list.
                AdData(
                    c.ad_id, c.image_url, c.title, c.text, c.stamprally_id, c.url, c.interval,
                    c.is_hidden ?: 0, c.last_sent_dt, c.clicked_dt, c.checkck_cd, c.action_type, c.index
                )
            }
        }
    }
}
