/*
 * Converts tour records between the Room and cache models. Join-tour records use the RoomMapper
 * list methods. Suspend-tour records use suspendTourList, which turns a null list into an empty
 * one. Only the Room-to-cache direction has a list method for suspend records; the reverse works
 * one item at a time through suspendTourRoom or toSuspendTourRoom. The mapper holds no state.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.detail.JoinTourRoom
import com.ixmero.database.model.detail.SuspendTourRoom
import com.ixmero.local.component.detail.model.JoinTourCache
import com.ixmero.local.component.detail.model.SuspendTourCache

/**
 * Mapping [JoinTourRoom] to [JoinTourCache] and vice versa,
 * also mapping [List] of [SuspendTourRoom] to [SuspendTourCache] and vice versa.
 */
class TourStatusRoomMapper : RoomMapper<List<JoinTourRoom>, List<JoinTourCache>> {

    /** Map [JoinTourRoom] to [JoinTourCache]. */
    override fun mapFromDatabase(type: List<JoinTourRoom>): List<JoinTourCache> = type.map(joinTour)

    /** Map [JoinTourCache] to [JoinTourRoom]. */
    override fun mapToDatabase(type: List<JoinTourCache>): List<JoinTourRoom> =
        type.map(joinTourRoom)

    /** Map [List] of [SuspendTourRoom] to [List] of [SuspendTourCache]. */
    fun suspendTourList(list: List<SuspendTourRoom>?): List<SuspendTourCache> =
            if (list != null) { list.map(suspendTour) } else emptyList()

    /**
     * Fields copy across unchanged, nulls included.
     */
    private val joinTour = { room: JoinTourRoom? ->
        JoinTourCache(
            stampRallyId = room?.stampRallyId,
            campaignCode = room?.campaignCode,
            accessDt = room?.accessDt,
            isOffline = room?.isOffline
        )
    }

    /**
     * stampRallyId passes through toString, so a missing id is stored as the text "null". The
     * other fields keep their nulls.
     */
    val joinTourRoom = { cache: JoinTourCache? ->
        JoinTourRoom(
            stampRallyId = cache?.stampRallyId.toString(),
            campaignCode = cache?.campaignCode,
            accessDt = cache?.accessDt,
            isOffline = cache?.isOffline
        )
    }

    val suspendTour = { room: SuspendTourRoom? ->
        SuspendTourCache(
            stampRallyId = room?.stampRallyId,
            isSuspending = room?.isSuspending
        )
    }

    /**
     * Same toString rule for stampRallyId as in joinTourRoom; isSuspending passes through as is.
     */
    val suspendTourRoom = { cache: SuspendTourCache? ->
        SuspendTourRoom(
            stampRallyId = cache?.stampRallyId.toString(),
            isSuspending = cache?.isSuspending
        )
    }

    /**
     * Each function builds a new mapper and converts one item, which may be null.
     */
    companion object {
        @JvmStatic fun toJoinTourCache(from: JoinTourRoom?) = TourStatusRoomMapper().joinTour(from)
        @JvmStatic fun toJoinTourRoom(from: JoinTourCache?) = TourStatusRoomMapper().joinTourRoom(from)
        @JvmStatic fun toSuspendTourCache(from: SuspendTourRoom?) = TourStatusRoomMapper().suspendTour(from)
        @JvmStatic fun toSuspendTourRoom(from: SuspendTourCache?) = TourStatusRoomMapper().suspendTourRoom(from)
    }
}
