/*
 * Converts interrupt information records between the Room database model and the cache model, in
 * both directions. Each direction has a private single-item lambda and a public list lambda that
 * maps with it. The RoomMapper overrides delegate to the list lambdas, and companion functions
 * expose the same lambdas to Java callers as static methods. Fields are copied one to one, with
 * the nested condition rebuilt as a new object of the target type.
 */
package com.ixmero.database.mapper

import app.cache.entity.InformationConditionCache
import app.cache.entity.InterruptInformationCache
import com.ixmero.database.model.status.InformationConditionRoom
import com.ixmero.database.model.status.InterruptedInformationRoom

class InterruptInformationRoomMapper:RoomMapper<List<InterruptedInformationRoom>,List<InterruptInformationCache>>
{
    /**
     * A null room still yields an object: informationId becomes an empty string, the other fields
     * are null, and condition is a new InformationConditionCache with null timing and force, so
     * condition is never null.
     */
    private val geofenceRoom: (InterruptedInformationRoom?) -> InterruptInformationCache = { room ->
        InterruptInformationCache(
            informationId = room?.informationId ?: "",
            title = room?.title,
            message = room?.message,
            releaseDt = room?.releaseDt,
            isDel = room?.isDel,
            informationPublicId = room?.informationPublicId,
            isRichText = room?.isRichText,
            richTextUrl = room?.richTextUrl,
            richTextType = room?.richTextType,
            stampRallyId = room?.stampRallyId,
            condition = InformationConditionCache(timing = room?.condition?.timing,force = room?.condition?.force)
        )
    }
    /**
     * A null list yields an empty list; otherwise each element is mapped in order, so size and
     * order are kept.
     */
    val geofenceListRoom: (List<InterruptedInformationRoom>?) -> List<InterruptInformationCache> = { list ->
        list?.map(geofenceRoom) ?: emptyList()
    }

    /**
     * Mirrors geofenceRoom in the other direction, with the same empty-string id and
     * always-present condition for null input.
     */
    private val geofenceCache: (InterruptInformationCache?) -> InterruptedInformationRoom = { c ->
        InterruptedInformationRoom(
            informationId = c?.informationId ?: "",
            title = c?.title,
            message = c?.message,
            releaseDt = c?.releaseDt,
            isDel = c?.isDel,
            informationPublicId = c?.informationPublicId,
            isRichText = c?.isRichText,
            richTextUrl = c?.richTextUrl,
            richTextType = c?.richTextType,
            stampRallyId = c?.stampRallyId,
            condition = InformationConditionRoom(timing = c?.condition?.timing, force = c?.condition?.force)
        )
    }
    val geofenceListCache: (List<InterruptInformationCache>?) -> List<InterruptedInformationRoom> = { list ->
        list?.map(geofenceCache) ?: emptyList()
    }


    override fun mapFromDatabase(type: List<InterruptedInformationRoom>): List<InterruptInformationCache> = geofenceListRoom(type)

    override fun mapToDatabase(type: List<InterruptInformationCache>): List<InterruptedInformationRoom> = geofenceListCache(type)

    companion object {
        // Each call builds a new mapper just to reach the private lambda, while the list variants
        // reuse the mapper passed in.
        @JvmStatic fun toCacheItem(from: InterruptedInformationRoom?) = InterruptInformationRoomMapper().geofenceRoom(from)
        @JvmStatic fun toInterruptedRoom(from: InterruptInformationCache?) = InterruptInformationRoomMapper().geofenceCache(from)
        @JvmStatic fun toCacheItemList(mapper: InterruptInformationRoomMapper, from: List<InterruptedInformationRoom>?) = mapper.geofenceListRoom(from)
        @JvmStatic fun toInterruptedRoomList(mapper: InterruptInformationRoomMapper, from: List<InterruptInformationCache>?) = mapper.geofenceListCache(from)
    }
}
