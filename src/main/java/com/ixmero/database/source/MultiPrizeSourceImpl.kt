/*
 * Backs MultiPrizeCacheStore with MultiPrizeDao. A MultiPrizeCache is saved through the mapper's
 * multiPrizeRoom function, and a tour's prize is read back wrapped in BaseMultiPrizeCache.
 * Sub-prizes are updated per stamp rally id through multiSubPrizeRoomList.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.MultiPrizeDao
import com.ixmero.database.mapper.MultiPrizeRoomMapper
import com.ixmero.local.component.detail.model.BaseMultiPrizeCache
import com.ixmero.local.component.detail.model.MultiPrizeCache
import com.ixmero.local.component.detail.model.MultiSubPrizeCache
import app.cache.MultiPrizeCacheStore
import rs.a_2
import rs.e_2

class MultiPrizeSourceImpl(
    private val dao: MultiPrizeDao,
    private val mapper: MultiPrizeRoomMapper
): MultiPrizeCacheStore {
    override fun getMultiPrize(tourId: String): e_2<BaseMultiPrizeCache> {
        return dao.getMultiPrize(tourId).map {
            // first() throws when the converted list is empty, and when there are several prizes
            // only the first one is wrapped.
            BaseMultiPrizeCache(data = mapper.mapFromDatabase(it).first())
        }.d()
    }

    override fun saveMultiPrize(prize: MultiPrizeCache): a_2 {
        return dao.saveMultiPrize(mapper.multiPrizeRoom.invoke(prize))
    }

    override fun updateSubPrize(
        stampRallyId: String,
        prizes: List<MultiSubPrizeCache>?
    ): a_2 {
        // prizes may be null and is passed to multiSubPrizeRoomList unchecked, so that function
        // decides what a null list becomes.
        return dao.updateSubPrize(stampRallyId, mapper.multiSubPrizeRoomList.invoke(prizes))
    }

    companion object {
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyMultiPrize(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
