/*
 * Converts lists of per-spot photo updates between stored rows and cache objects, in both
 * directions. Each direction chains three lambdas: the list mapper maps each spot entry, the spot
 * lambda maps that entry's photo list, and the photo lambda copies the six photo fields one by
 * one. A null spot gives an entry whose fields are all null, and a null photo list gives an empty
 * list.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.partial.AllSpotPhotoUpdateRoom
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache

class AllSpotPhotoUpdateRoomMapper :
    RoomMapper<List<AllSpotPhotoUpdateRoom>, List<AllSpotPhotoUpdateCache>> {

    /**
     * The lambdas read their sibling properties only when invoked, so a lambda declared before the
     * one it calls works once construction has finished.
     */
    private val allSpotPhoto: (AllSpotPhotoUpdateRoom?) -> AllSpotPhotoUpdateCache = {
        AllSpotPhotoUpdateCache(
            spotKey = it?.spotKey,
            spotPhoto = spotPhotos(it?.spotPhoto)
        )
    }

    /**
     * Example: a row with spotKey "A" and a null photo list maps to a cache entry with spotKey "A"
     * and no photos.
     */
    private val spotPhotos: (List<AllSpotPhotoRoom>?) -> List<AllSpotPhotoCache> = {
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

    private val allSpotPhotoRoom: (AllSpotPhotoUpdateCache?) -> AllSpotPhotoUpdateRoom = {
        AllSpotPhotoUpdateRoom(
            spotKey = it?.spotKey,
            spotPhoto = spotPhotosRoom(it?.spotPhoto)
        )
    }

    private val spotPhotosRoom: (List<AllSpotPhotoCache>?) -> List<AllSpotPhotoRoom> = {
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

    override fun mapFromDatabase(type: List<AllSpotPhotoUpdateRoom>): List<AllSpotPhotoUpdateCache> {
        return type.map(allSpotPhoto)
    }

    /**
     * Element order is kept, and an empty input gives an empty list.
     */
    override fun mapToDatabase(type: List<AllSpotPhotoUpdateCache>): List<AllSpotPhotoUpdateRoom> {
        return type.map(allSpotPhotoRoom)
    }

    companion object {
        /** One stored spot photo to the cache (MapperFunction 17). */
        @JvmStatic fun mapFromRoom(from: AllSpotPhotoRoom?) = AllSpotPhotoUpdateRoomMapper().spotPhoto(from)
        /** One cached spot photo to its row (MapperFunction 18). */
        @JvmStatic fun mapFromCache(from: AllSpotPhotoCache?) = AllSpotPhotoUpdateRoomMapper().spotPhotoRoom(from)
        /**
         * These helpers reuse the given mapper, whereas mapFromRoom and mapFromCache build a new
         * mapper on each call.
         */
        @JvmStatic fun mapAllSpotPhotoUpdateFromRoom(mapper: AllSpotPhotoUpdateRoomMapper, from: AllSpotPhotoUpdateRoom?) = mapper.allSpotPhoto(from)
        @JvmStatic fun mapSpotPhotosFromRoom(mapper: AllSpotPhotoUpdateRoomMapper, from: List<AllSpotPhotoRoom>?) = mapper.spotPhotos(from)
        @JvmStatic fun mapAllSpotPhotoUpdateToRoom(mapper: AllSpotPhotoUpdateRoomMapper, from: AllSpotPhotoUpdateCache?) = mapper.allSpotPhotoRoom(from)
        @JvmStatic fun mapSpotPhotosToRoom(mapper: AllSpotPhotoUpdateRoomMapper, from: List<AllSpotPhotoCache>?) = mapper.spotPhotosRoom(from)
    }
}
