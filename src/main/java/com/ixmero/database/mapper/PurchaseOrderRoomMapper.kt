/*
 * Converts lists of purchase orders, each with a nested coupon, between the Room entity and the
 * cache model. The order lambdas are built by instance methods because they read this mapper's
 * couponRoom and couponCache fields, while the coupon lambdas come from the companion. For that
 * reason, the static order helpers need a mapper instance passed in, while the static coupon
 * helpers do not. The list methods reuse the four lambdas created at construction.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.purchase.CouponRoom
import com.ixmero.database.model.purchase.PurchaseOrderRoom
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.purchase.model.PurchaseOrderCache

class PurchaseOrderRoomMapper : RoomMapper<List<PurchaseOrderRoom>, List<PurchaseOrderCache>> {

    /**
     * Property initializers run top to bottom, so the order lambdas exist before couponRoom and
     * couponCache are assigned. This works only because the lambdas read those fields when they
     * are invoked, not when they are built, so neither may be called during construction.
     */
    val purchaseOrderRoom = purchaseOrderRoomMapper()
    val couponRoom = couponRoomMapper()
    val purchaseOrderCache = purchaseOrderCacheMapper()
    val couponCache = couponCacheMapper()

    // Uses the instance's couponRoom mapper for the nested coupon
    private fun purchaseOrderRoomMapper(): (PurchaseOrderCache?) -> PurchaseOrderRoom {
        // orderKey goes through toString, so a null cache or a null key is stored as "null". A
        // null coupon still becomes a CouponRoom whose fields are all null.
        return { cache ->
            PurchaseOrderRoom(
                orderKey = cache?.orderKey.toString(),
                stampRallyId = cache?.stampRallyId,
                price = cache?.price,
                type = cache?.type,
                tax = cache?.tax,
                quantity = cache?.quantity,
                totalPrice = cache?.totalPrice,
                paymentMethod = cache?.paymentMethod,
                cardNumber = cache?.cardNumber,
                cardExpMonth = cache?.cardExpMonth,
                cardExpYear = cache?.cardExpYear,
                isCourseOptionsChecked = cache?.isCourseOptionsChecked,
                coupon = couponRoom.invoke(cache?.coupon)
            )
        }
    }

    // Uses the instance's couponCache mapper for the nested coupon
    private fun purchaseOrderCacheMapper(): (PurchaseOrderRoom?) -> PurchaseOrderCache {
        // Mirrors the Room direction: orderKey becomes text, including "null" for a missing value,
        // and the coupon is always a non-null CouponCache.
        return { room ->
            PurchaseOrderCache(
                orderKey = room?.orderKey.toString(),
                stampRallyId = room?.stampRallyId,
                price = room?.price,
                type = room?.type,
                tax = room?.tax,
                quantity = room?.quantity,
                totalPrice = room?.totalPrice,
                paymentMethod = room?.paymentMethod,
                cardNumber = room?.cardNumber,
                cardExpMonth = room?.cardExpMonth,
                cardExpYear = room?.cardExpYear,
                isCourseOptionsChecked = room?.isCourseOptionsChecked,
                coupon = couponCache.invoke(room?.coupon)
            )
        }
    }

    companion object {
        @JvmStatic fun toCouponRoom(from: CouponCache?) = couponRoomMapper()(from)
        @JvmStatic fun toCouponCache(from: CouponRoom?) = couponCacheMapper()(from)
        /**
         * Calls the private member factory on the given mapper, which builds a fresh lambda that
         * still reads that mapper's coupon fields.
         */
        @JvmStatic fun toPurchaseOrderRoom(mapper: PurchaseOrderRoomMapper, from: PurchaseOrderCache?) = mapper.purchaseOrderRoomMapper()(from)
        @JvmStatic fun toPurchaseOrderCache(mapper: PurchaseOrderRoomMapper, from: PurchaseOrderRoom?) = mapper.purchaseOrderCacheMapper()(from)

        /**
         * Unlike the coupon mapping in PurchaseIxriTraRoomMapper, this mapping copies coupon_id as
         * well as the other five fields.
         */
        private fun couponCacheMapper(): (CouponRoom?) -> CouponCache {
            return { room ->
                CouponCache(
                    coupon_id = room?.coupon_id,
                    couponType = room?.couponType,
                    valueType = room?.valueType,
                    value = room?.value,
                    label = room?.label,
                    limitPrice = room?.limitPrice
                )
            }
        }

        private fun couponRoomMapper(): (CouponCache?) -> CouponRoom {
            return { cache ->
                CouponRoom(
                    coupon_id = cache?.coupon_id,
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
     * Converts each order in list order, and every result carries a non-null coupon object.
     */
    override fun mapFromDatabase(type: List<PurchaseOrderRoom>): List<PurchaseOrderCache> {
        return type.map {
            purchaseOrderCache.invoke(it)
        }
    }

    override fun mapToDatabase(type: List<PurchaseOrderCache>): List<PurchaseOrderRoom> {
        return type.map {
            purchaseOrderRoom.invoke(it)
        }
    }
}
