/*
 * Converts a single purchase record and its nested coupon between the Room entity and the cache
 * model. The two override methods copy the flat fields by name and pass the coupon to one of two
 * coupon lambdas held on the instance: dataCache for Room to cache, and data for cache to Room.
 * The same coupon conversions are also exposed statically through the companion, and each static
 * call builds a new lambda.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.purchase.CouponRoom
import com.ixmero.database.model.ixritra.purchase.PurchaseIxriTraRoom
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache

class PurchaseIxriTraRoomMapper : RoomMapper<PurchaseIxriTraRoom, PurchaseIxriTraCache> {

    /**
     * Both lambdas come from the companion factories and are created once per mapper instance,
     * then reused by every map call.
     */
    val dataCache = cacheMapper()
    val data = dataRoomMapper()

    companion object {
        @JvmStatic fun toCouponCache(from: CouponRoom?) = cacheMapper()(from)
        @JvmStatic fun toCouponRoom(from: CouponCache?) = dataRoomMapper()(from)

        // A null coupon still produces a CouponCache, with each of the five copied fields set to
        // null.
        private fun cacheMapper(): (CouponRoom?) -> CouponCache {
            return { model ->

                CouponCache(
                    couponType = model?.couponType,
                    valueType = model?.valueType,
                    value = model?.value,
                    label = model?.label,
                    limitPrice = model?.limitPrice
                )
            }
        }

        private fun dataRoomMapper(): (CouponCache?) -> CouponRoom {
            return { cache ->
                CouponRoom(
                    couponType = cache?.couponType,
                    valueType = cache?.valueType,
                    value = cache?.value,
                    label = cache?.label,
                    limitPrice = cache?.limitPrice
                )
            }
        }
    }

    /**
     * The cache never receives a null coupon object, because a missing Room coupon becomes a
     * CouponCache full of nulls. purchaseId is renamed to orderID, and a null purchaseId becomes
     * an empty string.
     */
    override fun mapFromDatabase(type: PurchaseIxriTraRoom): PurchaseIxriTraCache {
        return PurchaseIxriTraCache(
            stamprally_id = type.stamprally_id,
            type = type.type,
            price = type.price,
            tax = type.tax,
            quantity = type.quantity,
            total = type.total,
            total_tax = type.total_tax,
            coupon = dataCache.invoke(type.coupon),
            limited_price = type.limited_price,
            orderID = type.purchaseId ?: "",
            orderKey = type.orderKey,
            country = type.country,
            orderDateTime = type.orderDateTime,
            lastName = type.lastName,
            firstName = type.firstName,
            lastNameKana = type.lastNameKana,
            firstNameKana = type.firstNameKana,
            shippingMethod = type.shippingMethod,
            postalCode = type.postalCode,
            name = type.name,
            address = type.address,
            phoneNumber = type.phoneNumber,
            printType = type.printType,
            printCount = type.printCount,
            buildingName = type.buildingName,
            houseNumber = type.houseNumber
        )
    }

    /**
     * orderID is written back as purchaseId. A Room record whose purchaseId was null therefore
     * comes back with an empty string after a round trip through both methods, and its coupon
     * comes back as a non-null CouponRoom.
     */
    override fun mapToDatabase(type: PurchaseIxriTraCache): PurchaseIxriTraRoom {
        return PurchaseIxriTraRoom(
            purchaseId = type.orderID,
            orderKey = type.orderKey,
            country = type.country,
            orderDateTime = type.orderDateTime,
            lastName = type.lastName,
            firstName = type.firstName,
            lastNameKana = type.lastNameKana,
            firstNameKana = type.firstNameKana,
            shippingMethod = type.shippingMethod,
            postalCode = type.postalCode,
            name = type.name,
            address = type.address,
            phoneNumber = type.phoneNumber,
            printType = type.printType,
            printCount = type.printCount,
            stamprally_id = type.stamprally_id,
            type = type.type,
            price = type.price,
            tax = type.tax,
            quantity = type.quantity,
            total = type.total,
            total_tax = type.total_tax,
            coupon = data.invoke(type.coupon),
            limited_price = type.limited_price,
            buildingName = type.buildingName,
            houseNumber = type.houseNumber
        )
    }
}
