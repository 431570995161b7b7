/*
 * Converts lists read from the local spot cache into data-layer objects, with the output shape
 * chosen once by kind at construction. Each invoke casts the whole value to a list and maps every
 * item. Spots are copied field by field, and their photos go through a ModelMapper of kind 0.
 */
package datasource

import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.all.AllSpotData
import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoData
import com.ixmero.data.component.ixritra.entity.all.AllTourData
import com.ixmero.data.component.ixritra.entity.all.AllTourSpotData
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllTourSpotCache
import ixritra.mapping.SpotUseCases

/**
 * Maps the rows the spot store emits to the data form: kind 0 a list of tours with their spots
 * (AllTourSpotCache), any other kind a list of spots (AllSpotCache).
 */
class SpotEntityMapper(val owner: SpotUseCases.DataSource, val kind: Int) : (Any?) -> Any? {
    /**
     * Created once per mapper and reused for every photo of every spot.
     */
    private val photoFromCache = ModelMapper(0)

    override fun invoke(value: Any?): Any? {
        // A null or non-list value throws here, before any item is mapped.
        val list = value as List<*>
        return when (kind) {
            0 -> list.map { item ->
                val c = item as AllTourSpotCache
                // A missing tour or spot list stays null rather than becoming empty.
                AllTourSpotData(c.tour?.let { AllTourData(tourId = it.tourId, tourTitle = it.tourTitle) }, c.spot?.map { spot(it) })
            }
            else -> list.map { spot(it as AllSpotCache) }
        }
    }

    /**
     * A null photo list stays null; each photo that is present is cast to AllSpotPhotoData.
     */
    private fun spot(s: AllSpotCache) = AllSpotData(
        s.spotKey, s.spotName, s.lastModified, s.centerTimeRange, s.nearInDate,
        s.spotPhoto?.map { photoFromCache(it) as AllSpotPhotoData },
        s.tourId
    )
}
