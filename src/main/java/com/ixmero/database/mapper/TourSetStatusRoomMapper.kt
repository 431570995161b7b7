/*
 * Converts tour set status rows between the Room model, which stores status as an Int, and the
 * cache model, which holds it as a Boolean. Whole lists go through the RoomMapper methods, and
 * single items go through the companion functions.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.tour.TourSetStatusRoom
import com.ixmero.local.component.tour.model.TourSetStatusCache

/**
 * Mapping [TourSetStatusRoom] to [TourSetStatusCache] and vice versa.
 */
class TourSetStatusRoomMapper : RoomMapper<List<TourSetStatusRoom>, List<TourSetStatusCache>> {

    /** Map [TourSetStatusRoom] to [TourSetStatusCache]. */
    override fun mapFromDatabase(type: List<TourSetStatusRoom>): List<TourSetStatusCache> =
        type.map(tourSetStatus)

    /** Map [TourSetStatusCache] to [TourSetStatusRoom]. */
    override fun mapToDatabase(type: List<TourSetStatusCache>): List<TourSetStatusRoom> =
        type.map(tourSetStatusRoom)

    /**
     * Only status 1 becomes true; 0, 2 or null all become false. So a stored 2 reads back as false
     * and is later written as 0. A null tour_id becomes the text "null".
     */
    val tourSetStatus = { room: TourSetStatusRoom? ->
        TourSetStatusCache(
            tour_id = room?.tour_id.toString(),
            tour_title = room?.tour_title,
            info_id = room?.info_id,
            status = room?.status == 1
        )
    }

    /**
     * true is written as 1; false or a null cache is written as 0.
     */
    val tourSetStatusRoom = { cache: TourSetStatusCache? ->
        TourSetStatusRoom(
            tour_id = cache?.tour_id.toString(),
            tour_title = cache?.tour_title,
            info_id = cache?.info_id,
            status = if (cache?.status == true) 1 else 0
        )
    }

    companion object {
        @JvmStatic fun toTourSetStatusCache(from: TourSetStatusRoom?) = TourSetStatusRoomMapper().tourSetStatus(from)
        @JvmStatic fun toTourSetStatusRoom(from: TourSetStatusCache?) = TourSetStatusRoomMapper().tourSetStatusRoom(from)
    }
}
