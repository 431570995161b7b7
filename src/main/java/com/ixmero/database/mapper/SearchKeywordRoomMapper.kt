package com.ixmero.database.mapper

import com.ixmero.database.model.search.SearchKeywordRoom
import com.ixmero.local.component.search.model.SearchKeywordCache

/**
 * Mapping [SearchKeywordRoom] to [SearchKeywordCache] and vice versa.
 */
class SearchKeywordRoomMapper : RoomMapper<List<SearchKeywordRoom>, List<SearchKeywordCache>> {

    /** Map [SearchKeywordRoom] to [SearchKeywordCache]. */
    override fun mapFromDatabase(type: List<SearchKeywordRoom>): List<SearchKeywordCache> =
        type.map(keyword)

    /** Search keywords are not mapped back to [SearchKeywordRoom]; always returns an empty list. */
    override fun mapToDatabase(type: List<SearchKeywordCache>): List<SearchKeywordRoom> = listOf()

    /**
     * Converts one row; a null row yields a cache with null id and keyword rather than being
     * skipped. Declared after the mapping functions but only read when they run, so initialization
     * order is not a problem.
     */
    private val keyword = { room: SearchKeywordRoom? ->
        SearchKeywordCache(
            room?.id,
            room?.keyword
        )
    }

    /**
     * Reverse conversion for one keyword; mapToDatabase does not use it, so it is only reached
     * when called directly.
     */
    val keywordCache = { cache: SearchKeywordCache? ->
        SearchKeywordRoom(
            cache?.id,
            cache?.keyword
        )
    }

    companion object {
        @JvmStatic fun toSearchKeywordCache(from: SearchKeywordRoom?) = SearchKeywordRoomMapper().keyword(from)
        @JvmStatic fun toSearchKeywordRoom(from: SearchKeywordCache?) = SearchKeywordRoomMapper().keywordCache(from)
    }
}
