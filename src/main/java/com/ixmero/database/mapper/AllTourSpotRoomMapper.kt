/*
 * Turns stored tour-and-spot records into nested cache objects: each record yields a tour plus its
 * list of spots, and each spot carries its own list of photos. Conversion runs from
 * mapFromDatabase through the private function-valued properties into companion helpers. Those
 * helpers take the mapper instance as a parameter so they can reach the private properties. Null
 * lists at either level become empty lists, and null records become cache objects whose fields are
 * null.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.all.AllTourRoom
import com.ixmero.database.model.ixritra.all.AllTourSpotRoom
import com.ixmero.database.model.ixritra.view.AllSpotFilter
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.all.AllTourCache
import com.ixmero.local.component.ixritra.model.all.AllTourSpotCache

class AllTourSpotRoomMapper : RoomMapper<List<AllTourSpotRoom>, List<AllTourSpotCache>> {

    /**
     * These lambdas capture this but read the mapper's other properties only when they are
     * invoked, which happens after every property is initialised.
     */
    private val allTour: (AllTourSpotRoom?) -> AllTourSpotCache = { toAllTourSpotCache(this, it) }
    private val tour: (AllTourRoom?) -> AllTourCache = { toTourCache(it) }
    private val spotList: (List<AllSpotFilter>?) -> List<AllSpotCache> = { mapSpotList(this, it) }
    private val spot: (AllSpotFilter?) -> AllSpotCache = { toSpotCache(this, it) }
    private val spotPhotoList: (List<AllSpotPhotoRoom>?) -> List<AllSpotPhotoCache> = { mapSpotPhotoList(this, it) }
    private val spotPhoto: (AllSpotPhotoRoom?) -> AllSpotPhotoCache = { toSpotPhotoCache(it) }

    override fun mapFromDatabase(type: List<AllTourSpotRoom>): List<AllTourSpotCache> {
        return type.map(allTour)
    }

    override fun mapToDatabase(type: List<AllTourSpotCache>): List<AllTourSpotRoom> {
        return TODO("Not yet implemented")
    }

    companion object {
        /** One stored tour to the cache (MapperFunction 24). */
        @JvmStatic fun mapFromTourRoom(from: AllTourRoom?) = toTourCache(from)
        /** One stored spot photo to the cache (MapperFunction 25). */
        @JvmStatic fun mapFromSpotRoom(from: AllSpotPhotoRoom?) = toSpotPhotoCache(from)

        /**
         * Delegates the tour to the tour converter and the spot list to the list converter. A null
         * record still yields a value: a tour with null fields and an empty spot list.
         */
        @JvmStatic fun toAllTourSpotCache(
            mapper: AllTourSpotRoomMapper,
            from: AllTourSpotRoom?
        ): AllTourSpotCache {
            return AllTourSpotCache(
                tour = mapper.tour(from?.tour),
                spot = mapper.spotList(from?.spot)
            )
        }

        private fun toTourCache(from: AllTourRoom?): AllTourCache {
            return AllTourCache(
                tourId = from?.tourId,
                tourTitle = from?.tourTitle
            )
        }

        @JvmStatic fun mapSpotList(
            mapper: AllTourSpotRoomMapper,
            from: List<AllSpotFilter>?
        ): List<AllSpotCache> {
            // For example, three filters give three spots in the same order, and a null list gives
            // an empty list rather than null.
            return from?.map(mapper.spot) ?: listOf()
        }

        @JvmStatic fun toSpotCache(
            mapper: AllTourSpotRoomMapper,
            from: AllSpotFilter?
        ): AllSpotCache {
            // Every field is read from the spot nested inside the filter, so a null filter or a
            // null inner spot gives null fields and an empty photo list.
            return AllSpotCache(
                spotKey = from?.spot?.spotKey,
                spotName = from?.spot?.spotName,
                lastModified = from?.spot?.lastModified,
                centerTimeRange = from?.spot?.centerTimeRange,
                nearInDate = from?.spot?.nearInDate,
                spotPhoto = mapper.spotPhotoList(from?.spot?.spotPhoto),
                tourId = from?.spot?.tourId
            )
        }

        @JvmStatic fun mapSpotPhotoList(
            mapper: AllTourSpotRoomMapper,
            from: List<AllSpotPhotoRoom>?
        ): List<AllSpotPhotoCache> {
            return from?.map(mapper.spotPhoto) ?: listOf()
        }

        private fun toSpotPhotoCache(
            from: AllSpotPhotoRoom?
        ): AllSpotPhotoCache {
            return AllSpotPhotoCache(
                id = from?.id,
                state = from?.state,
                dateTime = from?.dateTime,
                path = from?.path,
                isPrinted = from?.isPrinted,
                nearInDate = from?.nearInDate
            )
        }
    }
}
