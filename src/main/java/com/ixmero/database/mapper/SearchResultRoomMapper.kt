package com.ixmero.database.mapper

import com.ixmero.database.model.search.SearchResultRoom
import com.ixmero.local.component.search.model.SearchResultCache

/**
 * Mapping [SearchResultRoom] to [SearchResultCache] and vice versa.
 */
class SearchResultRoomMapper : RoomMapper<List<SearchResultRoom>, List<SearchResultCache>> {

    /** Map [SearchResultRoom] to [SearchResultCache]. */
    override fun mapFromDatabase(type: List<SearchResultRoom>): List<SearchResultCache> =
        type.map(result)

    /** Search results are not mapped back to [SearchResultRoom]; always returns an empty list. */
    override fun mapToDatabase(type: List<SearchResultCache>): List<SearchResultRoom> = listOf()

    /**
     * A null row still produces an entry. A missing lng becomes 0.0, never null, while lat stays
     * nullable, so a missing lng cannot be told apart from a real zero.
     */
    private val result = { room: SearchResultRoom? ->
        SearchResultCache(
            room?.id,
            room?.image,
            room?.status?.toInt(),
            room?.title,
            room?.location,
            room?.startDate,
            room?.endDate,
            room?.lat,
            room?.lng ?: 0.0
        )
    }

    /**
     * Narrows id to Int; Long values outside the Int range wrap around. A missing `long` becomes
     * 0.0, and lat is passed through unchanged. mapToDatabase does not use this.
     */
    val resultCache = { cache: SearchResultCache? ->
        SearchResultRoom(
            cache?.id?.toInt(),
            cache?.image,
            cache?.status?.toInt(),
            cache?.title,
            cache?.location,
            cache?.startDate,
            cache?.endDate,
            cache?.lat,
            cache?.`long` ?: 0.0
        )
    }

    companion object {
        @JvmStatic fun toSearchResultCache(from: SearchResultRoom?) = SearchResultRoomMapper().result(from)
        @JvmStatic fun toSearchResultRoom(from: SearchResultCache?) = SearchResultRoomMapper().resultCache(from)
    }
}
