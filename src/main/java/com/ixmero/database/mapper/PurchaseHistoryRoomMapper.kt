/*
 * Converts purchase history entries between the Room entity and the cache model, as lists through
 * the RoomMapper methods or singly through the static companion helpers. Each direction is a
 * lambda from a private companion factory. The instance builds each lambda once and reuses it for
 * every element, while each static helper builds a new lambda on each call. All fields are copied
 * by name, and only the two id fields change form on the way into Room.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.purchase.PurchaseHistoryRoom
import com.ixmero.local.component.purchase.model.PurchaseHistoryCache

class PurchaseHistoryRoomMapper : RoomMapper<List<PurchaseHistoryRoom>, List<PurchaseHistoryCache>> {

    private val purchase = toPurchaseHistoryCache()
    private val purchaseRoom = toPurchaseHistoryRoom()

    companion object {
        // Each static call creates the lambda and applies it once. The instance fields above spare
        // the list methods that repeated creation.
        @JvmStatic fun toPurchaseHistoryCache(from: PurchaseHistoryRoom?) = toPurchaseHistoryCache()(from)
        @JvmStatic fun toPurchaseHistoryRoom(from: PurchaseHistoryCache?) = toPurchaseHistoryRoom()(from)

        // Every field is copied unchanged, so a null model produces a cache in which every field
        // is null.
        private fun toPurchaseHistoryCache(): (PurchaseHistoryRoom?) -> PurchaseHistoryCache {
            return { model ->
                PurchaseHistoryCache(
                    stampRallyId = model?.stampRallyId,
                    checkCd = model?.checkCd,
                    totalPrice = model?.totalPrice,
                    purchaseDt = model?.purchaseDt,
                    title = model?.title,
                    imageUrl = model?.imageUrl,
                    type = model?.type,
                    tourAddress = model?.tourAddress,
                    couponLabel = model?.couponLabel,
                    shippingCost = model?.shippingCost,
                    optionValue = model?.optionValue,
                    taxValue = model?.taxValue,
                    price = model?.price,
                    tax = model?.tax,
                    quantity = model?.quantity,
                    period = model?.period,
                    userNm1 = model?.userNm1,
                    userNm2 = model?.userNm2,
                    userKn1 = model?.userKn1,
                    userKn2 = model?.userKn2,
                    userAddress = model?.userAddress,
                    postCd = model?.postCd,
                    telephone = model?.telephone,
                    orderId = model?.orderId,
                    insuranceUrl = model?.insuranceUrl,
                    informationId = model?.informationId
                )
            }
        }

        // orderId and stampRallyId go through toString, so a null cache, or a null value in either
        // field, is stored as the text "null" rather than null. Every other field passes through
        // unchanged. Argument order differs from the cache factory but does not matter, because
        // each argument is named.
        private fun toPurchaseHistoryRoom(): (PurchaseHistoryCache?) -> PurchaseHistoryRoom {
            return { cache ->
                PurchaseHistoryRoom(
                    orderId = cache?.orderId.toString(),
                    stampRallyId = cache?.stampRallyId.toString(),
                    checkCd = cache?.checkCd,
                    totalPrice = cache?.totalPrice,
                    purchaseDt = cache?.purchaseDt,
                    title = cache?.title,
                    imageUrl = cache?.imageUrl,
                    tourAddress = cache?.tourAddress,
                    type = cache?.type,
                    couponLabel = cache?.couponLabel,
                    shippingCost = cache?.shippingCost,
                    optionValue = cache?.optionValue,
                    taxValue = cache?.taxValue,
                    price = cache?.price,
                    tax = cache?.tax,
                    quantity = cache?.quantity,
                    period = cache?.period,
                    userNm1 = cache?.userNm1,
                    userNm2 = cache?.userNm2,
                    userKn1 = cache?.userKn1,
                    userKn2 = cache?.userKn2,
                    postCd = cache?.postCd,
                    telephone = cache?.telephone,
                    userAddress = cache?.userAddress,
                    insuranceUrl = cache?.insuranceUrl,
                    informationId = cache?.informationId
                )
            }
        }
    }

    /**
     * Converts each element independently with the lambda built at construction, keeping list
     * order; an empty list yields an empty list.
     */
    override fun mapFromDatabase(type: List<PurchaseHistoryRoom>): List<PurchaseHistoryCache> {
        return type.map {
            purchase.invoke(it)
        }
    }

    /**
     * Same element-by-element conversion in the Room direction, so the id fields of every entry go
     * through the toString rule.
     */
    override fun mapToDatabase(type: List<PurchaseHistoryCache>): List<PurchaseHistoryRoom> {
        return type.map { price ->
            purchaseRoom.invoke(price)
        }
    }
}
