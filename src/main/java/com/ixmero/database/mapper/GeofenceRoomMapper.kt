/*
 * Converts geofence rows to cache objects and back, copying each field unchanged. The list methods
 * go through public function-valued properties that accept nullable lists and pass each element to
 * a private converter; a null list gives an empty list. The two directions differ in nullability.
 * Rows may be null and then yield cache objects with null fields, while cache objects must be
 * non-null and must carry a geofence id.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.status.GeofenceRoom
import app.cache.entity.GeofenceCache

class GeofenceRoomMapper : RoomMapper<List<GeofenceRoom>, List<GeofenceCache>> {

    /**
     * Public so that callers holding a nullable list can convert it directly; mapFromDatabase
     * itself only ever passes a non-null list.
     */
    val geofenceListRoom: (List<GeofenceRoom>?) -> List<GeofenceCache> = { mapGeofenceRoomList(this, it) }
    private val geofenceRoom: (GeofenceRoom?) -> GeofenceCache = { toGeofenceCache(it) }
    val geofenceListCache: (List<GeofenceCache>?) -> List<GeofenceRoom> = { mapGeofenceCacheList(this, it) }
    private val geofenceCache: (GeofenceCache) -> GeofenceRoom = { toGeofenceRoom(it) }

    override fun mapFromDatabase(type: List<GeofenceRoom>): List<GeofenceCache> {
        return geofenceListRoom(type)
    }

    override fun mapToDatabase(type: List<GeofenceCache>): List<GeofenceRoom> {
        return geofenceListCache(type)
    }

    companion object {
        /** One stored geofence to the cache (MapperFunction 28). */
        @JvmStatic fun mapFromRoom(from: GeofenceRoom?) = toGeofenceCache(from)
        /** One cached geofence to its row (MapperFunction's last kind). */
        @JvmStatic fun mapFromCache(from: GeofenceCache) = toGeofenceRoom(from)

        /**
         * Receives the mapper because the element converter is a private property of the instance,
         * which the companion is allowed to read.
         */
        @JvmStatic fun mapGeofenceRoomList(
            mapper: GeofenceRoomMapper,
            from: List<GeofenceRoom>?
        ): List<GeofenceCache> {
            return from?.map(mapper.geofenceRoom) ?: listOf()
        }

        /**
         * Mirrors the row direction: a null list becomes empty, and each cache element is
         * converted in order.
         */
        @JvmStatic fun mapGeofenceCacheList(
            mapper: GeofenceRoomMapper,
            from: List<GeofenceCache>?
        ): List<GeofenceRoom> {
            return from?.map(mapper.geofenceCache) ?: listOf()
        }

        private fun toGeofenceCache(from: GeofenceRoom?): GeofenceCache {
            return GeofenceCache(
                geofenceId = from?.geofenceId,
                geofenceType = from?.geofenceType,
                stampRallyId = from?.stampRallyId,
                title = from?.title,
                message = from?.message,
                url = from?.url,
                latitude = from?.latitude,
                longitude = from?.longitude,
                range = from?.range,
                fromDt = from?.fromDt,
                toDt = from?.toDt,
                pushed = from?.pushed,
                sent = from?.sent,
                langKey = from?.langKey,
                spotKey = from?.spotKey,
                checkCd = from?.checkCd,
                geofenceInterval = from?.geofenceInterval,
                lastSentDt = from?.lastSentDt
            )
        }

        /**
         * Precondition: geofenceId must be set, because !! throws a NullPointerException
         * otherwise. Within a list conversion, one such entry aborts the whole map call and no
         * list is returned.
         */
        private fun toGeofenceRoom(from: GeofenceCache): GeofenceRoom {
            return GeofenceRoom(
                geofenceId = from.geofenceId!!,
                geofenceType = from.geofenceType,
                stampRallyId = from.stampRallyId,
                title = from.title,
                message = from.message,
                spotKey = from.spotKey,
                langKey = from.langKey,
                url = from.url,
                latitude = from.latitude,
                longitude = from.longitude,
                range = from.range,
                fromDt = from.fromDt,
                toDt = from.toDt,
                pushed = from.pushed,
                sent = from.sent,
                checkCd = from.checkCd,
                geofenceInterval = from.geofenceInterval,
                lastSentDt = from.lastSentDt
            )
        }
    }
}
