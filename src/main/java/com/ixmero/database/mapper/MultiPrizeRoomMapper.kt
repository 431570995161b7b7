/*
 * Converts multi-prize data between the Room and cache models across three nested levels: a prize
 * holds a list of sub-prizes, and each sub-prize holds a list of spot records. Each level has a
 * single-item lambda, and the levels below the top also have a list lambda. The item lambdas call
 * the list lambdas of the next level down, so one call on a top-level item converts its whole
 * tree. mapFromDatabase and mapToDatabase map the top level per element, and the companion exposes
 * every lambda as a static method for Java callers.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.tour.MultiPrizeRoom
import com.ixmero.database.model.tour.MultiSubPrizeRoom
import com.ixmero.database.model.tour.SpotDataRoom
import com.ixmero.local.component.detail.model.MultiPrizeCache
import com.ixmero.local.component.detail.model.MultiSubPrizeCache
import com.ixmero.local.component.tour.model.SpotDataCache

class MultiPrizeRoomMapper : RoomMapper<List<MultiPrizeRoom>,List<MultiPrizeCache>>
{

    /**
     * This lambda reads multiSubPrizeCacheList, which is declared below. That works because a
     * property lambda's body runs only when it is invoked, and by then construction has set every
     * property; calling one of these lambdas from an initializer would find later properties still
     * null.
     */
    val multiPrizeCache: (MultiPrizeRoom?) -> MultiPrizeCache = { room ->
        MultiPrizeCache(
                stampRallyId = room?.stampRallyId,
                imageUrl = room?.imageUrl,
                title = room?.title,
                text = room?.text,
                prize = multiSubPrizeCacheList(room?.prize)
        )
    }
    /**
     * A null sub-prize list maps to an empty list, so prize in the result is never null.
     */
    private val multiSubPrizeCacheList: (List<MultiSubPrizeRoom>?) -> List<MultiSubPrizeCache> = { room ->
        room?.map(multiSubPrizeCache) ?: emptyList()
    }
    /**
     * Copies every sub-prize field and converts only spotData, through prizeSpotCacheList. A null
     * input yields an object with all fields null and an empty spotData list.
     */
    private val multiSubPrizeCache: (MultiSubPrizeRoom?) -> MultiSubPrizeCache = { room ->
        MultiSubPrizeCache(
                prizeSubId = room?.prizeSubId,
                imageUrl = room?.imageUrl,
                title = room?.title,
                richTextUrl = room?.richTextUrl,
                isRequiredStamp = room?.isRequiredStamp,
                mustAcquisitionCount = room?.mustAcquisitionCount,
                acquisitionMode = room?.acquisitionMode,
                expirationText = room?.expirationText,
                spotData = prizeSpotCacheList(room?.spotData),
                movieUrl = room?.movieUrl,
                movieId = room?.movieId,
                price = room?.price,
                tax = room?.tax,
                isPurchased = room?.isPurchased,
                acquisitionDt = room?.acquisitionDt,
                status = room?.status,
                passCode = room?.passCode,
                prizeUrl = room?.prizeUrl,
                isWebView = room?.isWebView
        )
    }
    private val prizeSpotCacheList: (List<SpotDataRoom>?) -> List<SpotDataCache> = { room ->
        room?.map(prizeSpotCache) ?: emptyList()
    }
    /**
     * A null spot yields a SpotDataCache with every field null; the Room id is not carried into
     * the cache.
     */
    private val prizeSpotCache: (SpotDataRoom?) -> SpotDataCache = { room ->
        SpotDataCache(
                spotId = room?.spotId,
                spotKey = room?.spotKey,
                spotName = room?.spotName,
                rssiLvl = room?.rssiLvl,
                sortIdx = room?.sortIdx,
                latitude = room?.latitude,
                longitude = room?.longitude
        )
    }

    /**
     * Follows the same nesting as multiPrizeCache in reverse, through multiSubPrizeRoomList and
     * then prizeSpotRoomList.
     */
    val multiPrizeRoom: (MultiPrizeCache?) -> MultiPrizeRoom = { cache ->
        MultiPrizeRoom(
                stampRallyId = cache?.stampRallyId.toString(),
                imageUrl = cache?.imageUrl,
                title = cache?.title,
                text = cache?.text,
                prize = multiSubPrizeRoomList(cache?.prize)
        )
    }
    val multiSubPrizeRoomList: (List<MultiSubPrizeCache>?) -> List<MultiSubPrizeRoom> = { cache ->
        cache?.map(multiSubPrizeRoom) ?: emptyList()
    }
    private val multiSubPrizeRoom: (MultiSubPrizeCache?) -> MultiSubPrizeRoom = { cache ->
        MultiSubPrizeRoom(
                prizeSubId = cache?.prizeSubId,
                imageUrl = cache?.imageUrl,
                title = cache?.title,
                richTextUrl = cache?.richTextUrl,
                isRequiredStamp = cache?.isRequiredStamp,
                mustAcquisitionCount = cache?.mustAcquisitionCount,
                acquisitionMode = cache?.acquisitionMode,
                expirationText = cache?.expirationText,
                spotData = prizeSpotRoomList(cache?.spotData),
                movieUrl = cache?.movieUrl,
                movieId = cache?.movieId,
                price = cache?.price,
                tax = cache?.tax,
                isPurchased = cache?.isPurchased,
                acquisitionDt = cache?.acquisitionDt,
                status = cache?.status,
                passCode = cache?.passCode,
                prizeUrl = cache?.prizeUrl,
                isWebView = cache?.isWebView
        )
    }
    private val prizeSpotRoomList: (List<SpotDataCache>?) -> List<SpotDataRoom> = { cache ->
        cache?.map(prizeSpotRoom) ?: emptyList()
    }
    /**
     * id is fixed at 0 for every spot built here, whatever the source. A Room spot converted to
     * cache and back therefore returns with id 0 rather than its first id.
     */
    private val prizeSpotRoom: (SpotDataCache?) -> SpotDataRoom = { cache ->
        SpotDataRoom(
                id = 0,
                spotId = cache?.spotId,
                spotKey = cache?.spotKey,
                spotName = cache?.spotName,
                rssiLvl = cache?.rssiLvl,
                sortIdx = cache?.sortIdx,
                latitude = cache?.latitude,
                longitude = cache?.longitude
        )
    }

    /**
     * Each list keeps its size and order, and an empty list gives an empty list.
     */
    override fun mapFromDatabase(type: List<MultiPrizeRoom>): List<MultiPrizeCache> = type.map(multiPrizeCache)
    override fun mapToDatabase(type: List<MultiPrizeCache>): List<MultiPrizeRoom> = type.map(multiPrizeRoom)

    companion object {
        // These two build a new mapper on every call, while the remaining functions reuse the
        // mapper passed in, which avoids creating one per item.
        @JvmStatic fun toSpotDataCache(from: SpotDataRoom?) = MultiPrizeRoomMapper().prizeSpotCache(from)
        @JvmStatic fun toSpotDataRoom(from: SpotDataCache?) = MultiPrizeRoomMapper().prizeSpotRoom(from)
        @JvmStatic fun toMultiPrizeCache(mapper: MultiPrizeRoomMapper, from: MultiPrizeRoom?) = mapper.multiPrizeCache(from)
        @JvmStatic fun toMultiSubPrizeCacheList(mapper: MultiPrizeRoomMapper, from: List<MultiSubPrizeRoom>?) = mapper.multiSubPrizeCacheList(from)
        @JvmStatic fun toMultiSubPrizeCache(mapper: MultiPrizeRoomMapper, from: MultiSubPrizeRoom?) = mapper.multiSubPrizeCache(from)
        @JvmStatic fun toSpotDataCacheList(mapper: MultiPrizeRoomMapper, from: List<SpotDataRoom>?) = mapper.prizeSpotCacheList(from)
        @JvmStatic fun toMultiPrizeRoom(mapper: MultiPrizeRoomMapper, from: MultiPrizeCache?) = mapper.multiPrizeRoom(from)
        @JvmStatic fun toMultiSubPrizeRoomList(mapper: MultiPrizeRoomMapper, from: List<MultiSubPrizeCache>?) = mapper.multiSubPrizeRoomList(from)
        @JvmStatic fun toMultiSubPrizeRoom(mapper: MultiPrizeRoomMapper, from: MultiSubPrizeCache?) = mapper.multiSubPrizeRoom(from)
        @JvmStatic fun toSpotDataRoomList(mapper: MultiPrizeRoomMapper, from: List<SpotDataCache>?) = mapper.prizeSpotRoomList(from)
    }
}
