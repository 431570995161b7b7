/*
 * Converts notification rows between the database entity type and the local cache type, in both
 * directions. The list methods required by RoomMapper apply a per-item lambda to each element. The
 * companion exposes those same lambdas for single items by building a new mapper. Fields are
 * copied one to one, except that the two identifiers are non-null on the database side.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.notification.NotificationRoom
import com.ixmero.local.component.notification.model.NotificationCache

class NotificationRoomMapper: RoomMapper<List<NotificationRoom>, List<NotificationCache>> {
    /**
     * Order and size are kept; an empty list maps to an empty list.
     */
    override fun mapFromDatabase(type: List<NotificationRoom>): List<NotificationCache> =
        type.map {
            notification(it)
        }

    override fun mapToDatabase(type: List<NotificationCache>): List<NotificationRoom> =
        type.map {
            notificationRoom(it)
        }

    // Room to Cache
    private val notification = { room: NotificationRoom? ->
        NotificationCache(
            informationId = room?.informationId,
            publicInformationId = room?.publicInformationId,
            stampRallyId = room?.stampRallyId,
            checkCd = room?.checkCd,
            url = room?.url,
            title = room?.title,
            message = room?.message,
            releaseDt = room?.releaseDt,
            isDel = room?.isDel,
            isRichText = room?.isRichText,
            richTextUrl = room?.richTextUrl,
            richTextType = room?.richTextType,
            isRead = room?.isRead,
        )
    }

    /**
     * A null cache or a null identifier becomes an empty string for informationId and
     * publicInformationId, so two such entries end up with identical identifiers; every other
     * field stays nullable and is copied as is.
     */
    private val notificationRoom = { cache: NotificationCache? ->
        NotificationRoom(
            informationId = cache?.informationId ?: "",
            publicInformationId = cache?.publicInformationId ?: "",
            stampRallyId = cache?.stampRallyId,
            checkCd = cache?.checkCd,
            url = cache?.url,
            title = cache?.title,
            message = cache?.message,
            releaseDt = cache?.releaseDt,
            isDel = cache?.isDel,
            isRichText = cache?.isRichText,
            richTextUrl = cache?.richTextUrl,
            richTextType = cache?.richTextType,
            isRead = cache?.isRead,
        )
    }

    companion object {
        /**
         * Each call constructs a new mapper; a null argument yields a cache object whose fields
         * are all null.
         */
        @JvmStatic fun toNotificationCache(from: NotificationRoom?) = NotificationRoomMapper().notification(from)
        @JvmStatic fun toNotificationRoom(from: NotificationCache?) = NotificationRoomMapper().notificationRoom(from)
    }
}
