/*
 * Two one-step converters copy a spot's key and sent flag across layers, domain entity to data and
 * data to cache row; extension properties expose them from the api and from the local store.
 */
package app.stamp.usecase

import app.ixritra.IxritraApi
import app.ixritra.StampLocalStore

import com.ixmero.data.component.stamp.entity.SpotSentUpdateData
import com.ixmero.domain.component.stamp.entity.SpotSentUpdateEntity
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache

/*
 * The sent-status mappings UpdateStampSentStatusUseCase reads from the stamp api: the domain
 * entity to its data form ([IxritraApi.cacheHolderMapper]), then the data form to the cache row the
 * stamp store updates ([StampLocalStore.sentStatusMapper]).
 */

/** Sent status, domain entity to data. */
class SpotSentStatusDataMapper {
    val spotCacheHolderToCache: (SpotSentUpdateEntity) -> SpotSentUpdateData =
        { SpotSentUpdateData(it.spotKey, it.isSent) }
}

/** Sent status, data to the cache row. */
class SpotSentStatusCacheMapper {
    val spotSentStatusCacheHolderToLocalCacheHolder: (SpotSentUpdateData) -> SpotSentUpdateCache =
        { SpotSentUpdateCache(it.spotKey, it.isSent) }
}

/**
 * The getter builds a new mapper on every read; the mapper holds no state, so each instance
 * converts the same way.
 */
val IxritraApi.cacheHolderMapper: SpotSentStatusDataMapper
    get() = SpotSentStatusDataMapper()

/**
 * Like cacheHolderMapper, this creates a fresh converter per read.
 */
val StampLocalStore.sentStatusMapper: SpotSentStatusCacheMapper
    get() = SpotSentStatusCacheMapper()
