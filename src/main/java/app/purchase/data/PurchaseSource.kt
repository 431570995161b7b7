/*
 * Moves purchase history between four forms: the server response, the data form, the domain form
 * and the device form. PurchaseRemoteMapper turns server responses into data objects.
 * PurchaseDataMapper then turns data into domain entities, domain entities into device rows, and
 * device rows back into entities. reinsertPurchaseData writes a received result to the device
 * store, and dataEmptyResult rebuilds a result from that store without calling the server. Every
 * mapper copies the same named fields one for one and holds no state.
 */
package app.purchase.data

import com.ixmero.data.component.purchase.entity.BasePurchaseHistoryData
import com.ixmero.data.component.purchase.entity.PurchaseHistoryData
import com.ixmero.domain.component.purchase.entity.BasePurchaseHistoryEntity
import com.ixmero.domain.component.purchase.entity.PurchaseHistoryEntity
import com.ixmero.local.component.purchase.model.PurchaseHistoryCache
import com.ixmero.network.service.API
import com.ixmero.remote.component.purchase.response.BasePurchaseHistoryResponse
import com.ixmero.remote.component.purchase.response.PurchaseHistoryResponse
import purchase.PurchaseHistoryRepository
import rs.e_2

/**
 * The purchase history's data source (get_purchase_history): the server side ([remote]) and the
 * list kept on the device ([local]), with the mapping between their forms and the domain form.
 */
class PurchaseSource(val remote: PurchaseRemote, val local: PurchaseHistoryRepository) {

    /**
     * Both methods below use this mapper: toCache on the way into the store and toEntity on the
     * way out. A field added in one direction must be added in the other too, or it will be lost
     * on a round trip through the device.
     */
    val mapper = PurchaseDataMapper()

    /** Keeps the histories just received on the device (the stored rows are replaced by key). */
    fun reinsertPurchaseData(entity: BasePurchaseHistoryEntity) {
        // A null data list is written as an empty list instead of failing. The store's result is
        // not returned, so this method gives its caller no completion or error signal.
        local.updatePurchaseHistory(entity.data.orEmpty().map { mapper.toCache(it) }).d()
    }

    /** The histories kept on the device, as a result with no server call (an empty list when none is kept). */
    @Suppress("UNCHECKED_CAST")
    fun dataEmptyResult(): e_2<BasePurchaseHistoryEntity> {
        // The cast is unchecked, so a stream whose lists hold something other than
        // PurchaseHistoryCache passes here and fails only when an element reaches toEntity.
        val caches = local.getPurchaseHistories() as e_2<List<PurchaseHistoryCache>>
        // Each emitted list becomes one result with result code 1 and the entities in stored
        // order. For example, two stored rows give BasePurchaseHistoryEntity(1, [entity1,
        // entity2]), and no rows give result 1 with an empty list.
        return e_2(caches.map { list -> BasePurchaseHistoryEntity(1, list.map { mapper.toEntity(it) }) })
    }
}

/** The server side of the purchase history: the app's API and the response-to-data mapping. */
class PurchaseRemote(val service: PurchaseService) {
    /**
     * Built once per remote; this side only maps from response to data.
     */
    val mapper = PurchaseRemoteMapper()
}

/** The app's API as the purchase history calls it. */
class PurchaseService(val api: API)

/** Maps the server's purchase history response to the data form. */
class PurchaseRemoteMapper {
    /**
     * The result code is copied unchanged. A null purchase list stays null, and an empty list
     * stays empty.
     */
    fun toData(response: BasePurchaseHistoryResponse): BasePurchaseHistoryData =
        BasePurchaseHistoryData(response.result, response.data?.map { toData(it) })

    /**
     * The arguments are named, so their order does not matter. Every field named here must also be
     * named in the three matching copies in PurchaseDataMapper, or it is lost further down.
     */
    fun toData(it: PurchaseHistoryResponse): PurchaseHistoryData = PurchaseHistoryData(
        stampRallyId = it.stampRallyId, checkCd = it.checkCd, totalPrice = it.totalPrice, purchaseDt = it.purchaseDt,
        title = it.title, imageUrl = it.imageUrl, type = it.type, tourAddress = it.tourAddress,
        couponLabel = it.couponLabel, shippingCost = it.shippingCost, optionValue = it.optionValue,
        taxValue = it.taxValue, price = it.price, tax = it.tax, quantity = it.quantity, period = it.period,
        userNm1 = it.userNm1, userNm2 = it.userNm2, userKn1 = it.userKn1, userKn2 = it.userKn2,
        userAddress = it.userAddress, postCd = it.postCd, telephone = it.telephone, orderId = it.orderId,
        insuranceUrl = it.insuranceUrl, informationId = it.informationId
    )
}

/** Maps the purchase history between the data, domain and device forms, field for field. */
class PurchaseDataMapper {
    /**
     * Handles null the same way as PurchaseRemoteMapper.toData: null data stays null and does not
     * become empty.
     */
    fun toEntity(data: BasePurchaseHistoryData): BasePurchaseHistoryEntity =
        BasePurchaseHistoryEntity(data.result, data.data?.map { toEntity(it) })

    /**
     * Entities keep every field of the data form, so nothing is dropped between the server and the
     * domain.
     */
    fun toEntity(it: PurchaseHistoryData): PurchaseHistoryEntity = PurchaseHistoryEntity(
        stampRallyId = it.stampRallyId, checkCd = it.checkCd, totalPrice = it.totalPrice, purchaseDt = it.purchaseDt,
        title = it.title, imageUrl = it.imageUrl, type = it.type, tourAddress = it.tourAddress,
        couponLabel = it.couponLabel, shippingCost = it.shippingCost, optionValue = it.optionValue,
        taxValue = it.taxValue, price = it.price, tax = it.tax, quantity = it.quantity, period = it.period,
        userNm1 = it.userNm1, userNm2 = it.userNm2, userKn1 = it.userKn1, userKn2 = it.userKn2,
        userAddress = it.userAddress, postCd = it.postCd, telephone = it.telephone, orderId = it.orderId,
        insuranceUrl = it.insuranceUrl, informationId = it.informationId
    )

    /**
     * dataEmptyResult uses this for rows read from the device.
     */
    fun toEntity(it: PurchaseHistoryCache): PurchaseHistoryEntity = PurchaseHistoryEntity(
        stampRallyId = it.stampRallyId, checkCd = it.checkCd, totalPrice = it.totalPrice, purchaseDt = it.purchaseDt,
        title = it.title, imageUrl = it.imageUrl, type = it.type, tourAddress = it.tourAddress,
        couponLabel = it.couponLabel, shippingCost = it.shippingCost, optionValue = it.optionValue,
        taxValue = it.taxValue, price = it.price, tax = it.tax, quantity = it.quantity, period = it.period,
        userNm1 = it.userNm1, userNm2 = it.userNm2, userKn1 = it.userKn1, userKn2 = it.userKn2,
        userAddress = it.userAddress, postCd = it.postCd, telephone = it.telephone, orderId = it.orderId,
        insuranceUrl = it.insuranceUrl, informationId = it.informationId
    )

    /**
     * reinsertPurchaseData uses this; it is the inverse of toEntity(PurchaseHistoryCache), so a
     * stored row read back gives an equal set of field values.
     */
    fun toCache(it: PurchaseHistoryEntity): PurchaseHistoryCache = PurchaseHistoryCache(
        stampRallyId = it.stampRallyId, checkCd = it.checkCd, totalPrice = it.totalPrice, purchaseDt = it.purchaseDt,
        title = it.title, imageUrl = it.imageUrl, type = it.type, tourAddress = it.tourAddress,
        couponLabel = it.couponLabel, shippingCost = it.shippingCost, optionValue = it.optionValue,
        taxValue = it.taxValue, price = it.price, tax = it.tax, quantity = it.quantity, period = it.period,
        userNm1 = it.userNm1, userNm2 = it.userNm2, userKn1 = it.userKn1, userKn2 = it.userKn2,
        userAddress = it.userAddress, postCd = it.postCd, telephone = it.telephone, orderId = it.orderId,
        insuranceUrl = it.insuranceUrl, informationId = it.informationId
    )
}
