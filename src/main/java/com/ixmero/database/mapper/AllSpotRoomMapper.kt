/*
 * Converts lists of spots and their photos between stored rows and cache objects. The outer
 * lambdas copy the spot fields and hand the photo list to a list lambda, which maps each photo
 * through a field-by-field copy, and a null photo list becomes an empty one. Unlike the other
 * lambdas, spotRoom and spotPhotoListRoom are public, so code outside the class can convert a
 * single spot or a photo list to rows.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.all.AllSpotRoom
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache

class AllSpotRoomMapper : RoomMapper<List<AllSpotRoom>, List<AllSpotCache>> {

    private val spot: (AllSpotRoom?) -> AllSpotCache = {
        AllSpotCache(
            spotKey = it?.spotKey,
            spotName = it?.spotName,
            lastModified = it?.lastModified,
            centerTimeRange = it?.centerTimeRange,
            nearInDate = it?.nearInDate,
            spotPhoto = spotPhotoList(it?.spotPhoto),
            tourId = it?.tourId
        )
    }

    private val spotPhotoList: (List<AllSpotPhotoRoom>?) -> List<AllSpotPhotoCache> = {
        it?.map(spotPhoto) ?: listOf()
    }

    private val spotPhoto: (AllSpotPhotoRoom?) -> AllSpotPhotoCache = {
        AllSpotPhotoCache(
            id = it?.id,
            state = it?.state,
            dateTime = it?.dateTime,
            path = it?.path,
            isPrinted = it?.isPrinted,
            nearInDate = it?.nearInDate
        )
    }

    /**
     * spotKey goes through toString on a nullable value, so a null cache object or a null spotKey
     * is stored as the text "null" rather than as a null key.
     */
    val spotRoom: (AllSpotCache?) -> AllSpotRoom = {
        AllSpotRoom(
            spotKey = it?.spotKey.toString(),
            spotName = it?.spotName,
            lastModified = it?.lastModified,
            centerTimeRange = it?.centerTimeRange,
            nearInDate = it?.nearInDate,
            spotPhoto = spotPhotoListRoom(it?.spotPhoto),
            tourId = it?.tourId
        )
    }

    val spotPhotoListRoom: (List<AllSpotPhotoCache>?) -> List<AllSpotPhotoRoom> = {
        it?.map(spotPhotoRoom) ?: listOf()
    }

    private val spotPhotoRoom: (AllSpotPhotoCache?) -> AllSpotPhotoRoom = {
        AllSpotPhotoRoom(
            id = it?.id,
            state = it?.state,
            dateTime = it?.dateTime,
            path = it?.path,
            isPrinted = it?.isPrinted,
            nearInDate = it?.nearInDate
        )
    }

    override fun mapFromDatabase(type: List<AllSpotRoom>): List<AllSpotCache> {
        // Each spot keeps its position, and an empty list maps to an empty list.
        return type.map(spot)
    }

    override fun mapToDatabase(type: List<AllSpotCache>): List<AllSpotRoom> {
        return type.map(spotRoom)
    }

    companion object {
        /** One stored spot photo to the cache (MapperFunction 19). */
        @JvmStatic fun mapFromRoom(from: AllSpotPhotoRoom?) = AllSpotRoomMapper().spotPhoto(from)
        /** One cached spot photo to its row (MapperFunction 20). */
        @JvmStatic fun mapFromCache(from: AllSpotPhotoCache?) = AllSpotRoomMapper().spotPhotoRoom(from)
        /**
         * These helpers run the given mapper's lambdas instead of building a new mapper, as
         * mapFromRoom and mapFromCache do.
         */
        @JvmStatic fun mapSpotFromRoom(mapper: AllSpotRoomMapper, from: AllSpotRoom?) = mapper.spot(from)
        @JvmStatic fun mapSpotPhotoListFromRoom(mapper: AllSpotRoomMapper, from: List<AllSpotPhotoRoom>?) = mapper.spotPhotoList(from)
        @JvmStatic fun mapSpotToRoom(mapper: AllSpotRoomMapper, from: AllSpotCache?) = mapper.spotRoom(from)
        @JvmStatic fun mapSpotPhotoListToRoom(mapper: AllSpotRoomMapper, from: List<AllSpotPhotoCache>?) = mapper.spotPhotoListRoom(from)
    }
}
