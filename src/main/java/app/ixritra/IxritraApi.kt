/*
 * Stamps move between three forms. StampDataSource reads and clears the stamp table, which hands
 * its rows on untyped. StampCacheMapper turns each cache row into SpotData and back, and
 * StampEntityDataMapper turns SpotData into the domain SpotEntity and back. Each mapper copies the
 * same twelve fields by name, so a round trip keeps every field. IxritraApi bundles the store and
 * the entity mapper, and builds its AppComponents once, with new RemoteStore and LocalStore
 * instances.
 */
package app.ixritra

import app.di4.AppComponents
import app.stamp.StampRepository
import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.local.component.stamp.model.SpotCache
import io.reactivex.rxjava3.core.ObservableSource
import store.LocalStore
import store.RemoteStore

/**
 * What the stamp use cases (app.stamp.usecase) work through: the local stamp store with its
 * cache/data mapper, and the mapper between the data and the domain form of a stamp.
 */
class IxritraApi(
    val stampLocalStore: StampLocalStore,
    val entityDataMapper: StampEntityDataMapper,
) {
    /** The stamp table with its cache-row mapping, as the Java stamp use cases (StampClearer, StampsLoader) read it. */
    @JvmField val components = AppComponents(stampLocalStore.stampDomainStore, RemoteStore(), LocalStore())
}

/** The stamp table (saves, updates, clears) and the mapper between its cache rows and data. */
class StampLocalStore(
    val stampDomainStore: StampRepository,
    val spotMapper: StampCacheMapper,
) {
    /** The stamp table, as the stamp clearer reads it. */
    @JvmField val dataSource = StampDataSource(stampDomainStore)
}

/** The stamp table as the stamp clearer sees it: clearing it hands back the save result. */
class StampDataSource(private val store: StampRepository) {
    /**
     * Calls store.clear() at once and wraps whatever it returns in a SaveResult.
     */
    fun clear(): reactive.SaveResult = reactive.SaveResult(store.clear())

    /** Every stored stamp row (StampsLoader maps them on to data, then to entities). */
    fun getStamps(): reactive.ObservableFactory<Any?> = reactive.ObservableFactory(store.getStamps() as ObservableSource<Any?>)
}

/** Stamp rows: cache form <-> data form, field by field. */
class StampCacheMapper {
    /** [cache] is a SpotCache (the stamp store hands its rows on untyped). */
    fun toSpotData(cache: Any?): SpotData {
        // The cast throws on null or on any row that isn't a SpotCache, so only the stamp store's
        // rows may be passed here.
        val c = cache as SpotCache
        // Uses named arguments, so SpotData's parameter order doesn't matter; all twelve fields
        // are copied.
        return SpotData(
            spotKey = c.spotKey, accessDt = c.accessDt, stampRallyId = c.stampRallyId,
            spotId = c.spotId, entityNumber = c.entityNumber, latitude = c.latitude,
            longitude = c.longitude, qrValue = c.qrValue, isOffline = c.isOffline,
            wifiSSID = c.wifiSSID, isAcquired = c.isAcquired, isSent = c.isSent,
        )
    }

    /**
     * The reverse of toSpotData: the same twelve fields, copied back.
     */
    fun toSpotCache(data: SpotData): SpotCache = SpotCache(
        spotKey = data.spotKey, accessDt = data.accessDt, stampRallyId = data.stampRallyId,
        spotId = data.spotId, entityNumber = data.entityNumber, latitude = data.latitude,
        longitude = data.longitude, qrValue = data.qrValue, wifiSSID = data.wifiSSID,
        isOffline = data.isOffline, isAcquired = data.isAcquired, isSent = data.isSent,
    )

    /**
     * Keeps the list order; an empty list gives an empty list.
     */
    fun toCaches(data: List<SpotData>): List<SpotCache> = data.map { toSpotCache(it) }
}

/** Stamps: data form <-> domain entity, field by field. */
class StampEntityDataMapper {
    /** [spotData] is a SpotData (it comes through an untyped stream of the stamp store). */
    fun toSpotEntity(spotData: Any?): SpotEntity = (spotData as SpotData).let { data -> SpotEntity(
        spotKey = data.spotKey, accessDt = data.accessDt, stampRallyId = data.stampRallyId,
        spotId = data.spotId, entityNumber = data.entityNumber, latitude = data.latitude,
        longitude = data.longitude, qrValue = data.qrValue, wifiSSID = data.wifiSSID,
        isOffline = data.isOffline, isAcquired = data.isAcquired, isSent = data.isSent,
    ) }

    /**
     * The reverse of toSpotEntity, field for field.
     */
    fun toSpotData(entity: SpotEntity): SpotData = SpotData(
        spotKey = entity.spotKey, accessDt = entity.accessDt, stampRallyId = entity.stampRallyId,
        spotId = entity.spotId, entityNumber = entity.entityNumber, latitude = entity.latitude,
        longitude = entity.longitude, qrValue = entity.qrValue, isOffline = entity.isOffline,
        wifiSSID = entity.wifiSSID, isAcquired = entity.isAcquired, isSent = entity.isSent,
    )

    /**
     * Keeps the order, with one data row for each entity.
     */
    fun toSpotDatas(entities: List<SpotEntity>): List<SpotData> = entities.map { toSpotData(it) }
}
