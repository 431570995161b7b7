/*
 * Wires the purchase record store to two stateless mappers that move records between the device,
 * data and domain forms. Lists read from the store go from cache to data through
 * PurchaseRecordCacheMapper, then from data to domain through PurchaseRecordDataMapper. Single
 * records convert the other way, from domain to data and then to the device form. The list readers
 * take Any? and cast it, so null, a non-list, or an element of another type fails with an
 * exception instead of giving an empty result.
 */
package app.purchase.data

import com.ixmero.data.component.purchase.entity.PurchaseRecordData
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.local.component.purchase.model.PurchaseRecordCache
import purchase.PurchaseRecordRepository

/**
 * The purchase records' data source: only the device's store ([cache]), with the mapping between
 * the data and domain forms.
 */
class PurchaseRecordSource(dao: PurchaseRecordRepository) {

    /**
     * The store is reached only through this cache source, which carries its own cache-to-data
     * mapper.
     */
    val cache = PurchaseRecordCacheSource(dao)

    /**
     * Converts between data and domain; it never touches the store.
     */
    val mapper = PurchaseRecordDataMapper()
}

/** The purchase records kept on the device and the mapping between the data and device forms. */
class PurchaseRecordCacheSource(val dao: PurchaseRecordRepository) {
    /**
     * Built together with the dao, so each store wrapper has its own mapper.
     */
    val mapper = PurchaseRecordCacheMapper()
}

/** Maps the purchase records between the data and domain forms, field for field. */
class PurchaseRecordDataMapper {
    /** [list] is a list of [PurchaseRecordData]. */
    fun purchaseRecordEntity(list: Any?): List<PurchaseRecordEntity> =
        (list as List<*>).map { it as PurchaseRecordData }
            .map { PurchaseRecordEntity(orderKey = it.orderKey, hasDisplayed = it.hasDisplayed) }

    /**
     * Builds the record from orderKey and hasDisplayed alone.
     */
    fun purchaseRecordData(entity: PurchaseRecordEntity): PurchaseRecordData =
        PurchaseRecordData(orderKey = entity.orderKey, hasDisplayed = entity.hasDisplayed)
}

/** Maps the purchase records between the device and data forms, field for field. */
class PurchaseRecordCacheMapper {
    /** [caches] is the list of [PurchaseRecordCache] the store emits. */
    fun purchaseRecordData(caches: Any?): List<PurchaseRecordData> =
        (caches as List<*>).map { it as PurchaseRecordCache }
            .map { PurchaseRecordData(orderKey = it.orderKey, hasDisplayed = it.hasDisplayed) }

    /**
     * Builds the cache row from orderKey and hasDisplayed alone; it is the inverse of
     * purchaseRecordData for a single record.
     */
    fun purchaseRecordCache(data: PurchaseRecordData): PurchaseRecordCache =
        PurchaseRecordCache(orderKey = data.orderKey, hasDisplayed = data.hasDisplayed)
}
