/*
 * Converts printing orders, spot tours and lists of items between their cache and data types, with
 * each instance fixed to one conversion by its kind. Because the class is a (Any?) -> Any?
 * function, it can be passed anywhere such a mapper is expected. Nested values such as the coupon,
 * the spot tour and the printing photos are handed to the mappers held in mappers, and their
 * results are cast to the expected type. Each branch reads only its input and those mappers, and
 * keeps no state between calls.
 */
package app.data.mapper

import com.ixmero.data.component.ixritra.entity.printing.SpotTourData
import com.ixmero.data.component.ixritra.entity.purchase.CouponData
import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.local.component.ixritra.model.printing.SpotTourCache
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache

/**
 * Converts photo book values between their cache and data forms.
 * Kinds 0 to 2 go from cache to data, kinds 3 and up from data to cache.
 *
 * @param mappers the item mappers used for nested values
 * @param kind which conversion this instance performs
 */
class IxriTraConverter(val mappers: AllTourMappers, val kind: Int) : (Any?) -> Any? {

    /**
     * The input is cast to the type its branch expects, so a non-null value of another type throws
     * a ClassCastException. Null passes every cast.
     */
    override fun invoke(value: Any?): Any? {
        // Kind 0 builds PrintingIxriTraData, 1 builds SpotTourData, 2 maps a data list, 3 builds
        // PrintingIxriTraCache and 4 builds SpotTourCache. Any other kind, including a negative
        // one, maps a list through cacheListItemMapper.
        return when (kind) {
            // A null cache still yields a PrintingIxriTraData whose fields are all null, and a
            // nested purchase value is always built.
            0 -> {
                val cache = value as PrintingIxriTraCache?
                val orderKey = cache?.order_key
                val zipPath = cache?.zip_path
                // spotTourDataMapper receives null when the cache is null, and whatever it returns
                // must be a SpotTourData or null, or the cast throws.
                val spotTour = mappers.spotTourDataMapper.invoke(cache?.spotTour) as SpotTourData?
                val startDate = cache?.startDate
                val endDate = cache?.endDate
                // When purchaseIxriTra is null, every purchase field is null except the coupon,
                // which is whatever couponDataMapper returns for null.
                val purchaseIxriTra = cache?.purchaseIxriTra
                val purchase = PurchaseIxriTraData(
                    purchaseIxriTra?.stamprally_id,
                    purchaseIxriTra?.type,
                    purchaseIxriTra?.price,
                    purchaseIxriTra?.tax,
                    purchaseIxriTra?.quantity,
                    purchaseIxriTra?.total,
                    purchaseIxriTra?.total_tax,
                    mappers.couponDataMapper.invoke(purchaseIxriTra?.coupon) as CouponData?,
                    purchaseIxriTra?.limited_price,
                    purchaseIxriTra?.orderID,
                    purchaseIxriTra?.orderKey,
                    purchaseIxriTra?.country,
                    purchaseIxriTra?.orderDateTime,
                    purchaseIxriTra?.lastName,
                    purchaseIxriTra?.firstName,
                    purchaseIxriTra?.lastNameKana,
                    purchaseIxriTra?.firstNameKana,
                    purchaseIxriTra?.shippingMethod,
                    purchaseIxriTra?.postalCode,
                    purchaseIxriTra?.name,
                    purchaseIxriTra?.address,
                    purchaseIxriTra?.phoneNumber,
                    purchaseIxriTra?.printType,
                    purchaseIxriTra?.printCount
                )
                PrintingIxriTraData(orderKey, zipPath, spotTour, startDate, endDate, purchase, cache?.isPurchasedCourse)
            }
            1 -> {
                // A null cache or null printingPhotos gives an empty photo list rather than null.
                // Each photo goes through printingPhotoDataMapper, keeping input order and size.
                val cache = value as SpotTourCache?
                SpotTourData(
                    cache?.stamprallyId,
                    cache?.title,
                    (cache?.printingPhotos ?: emptyList()).map { mappers.printingPhotoDataMapper.invoke(it) }
                )
            }
            // A null list becomes an empty list. Every item, null included, is passed to
            // dataListItemMapper, so three items in give three items out.
            2 -> {
                (value as List<*>?)?.map { mappers.dataListItemMapper.invoke(it) } ?: emptyList<Any?>()
            }
            3 -> {
                val data = value as PrintingIxriTraData?
                val orderKey = data?.order_key
                val zipPath = data?.zip_path
                // The spot tour is mapped before the purchase is built, so spotTourCacheMapper
                // still runs when the orderID check below throws.
                val spotTour = mappers.spotTourCacheMapper.invoke(data?.spotTour) as SpotTourCache?
                val startDate = data?.startDate
                val endDate = data?.endDate
                val purchaseIxriTra = data?.purchaseIxriTra
                // orderID is forced non-null, so a null data value, a missing purchaseIxriTra or
                // a null orderID throws a NullPointerException. Once that check passes, the later
                // fields are read without safe calls.
                val purchase = PurchaseIxriTraCache(
                    purchaseIxriTra?.stamprally_id,
                    purchaseIxriTra?.type,
                    purchaseIxriTra?.price,
                    purchaseIxriTra?.tax,
                    purchaseIxriTra?.quantity,
                    purchaseIxriTra?.total,
                    purchaseIxriTra?.total_tax,
                    mappers.couponCacheMapper.invoke(purchaseIxriTra?.coupon) as CouponCache?,
                    purchaseIxriTra?.limited_price,
                    purchaseIxriTra?.orderID!!,
                    purchaseIxriTra.orderKey,
                    purchaseIxriTra.country,
                    purchaseIxriTra.orderDateTime,
                    purchaseIxriTra.lastName,
                    purchaseIxriTra.firstName,
                    purchaseIxriTra.lastNameKana,
                    purchaseIxriTra.firstNameKana,
                    purchaseIxriTra.shippingMethod,
                    purchaseIxriTra.postalCode,
                    purchaseIxriTra.name,
                    purchaseIxriTra.address,
                    purchaseIxriTra.phoneNumber,
                    purchaseIxriTra.printType,
                    purchaseIxriTra.printCount
                )
                PrintingIxriTraCache(orderKey, zipPath, spotTour, startDate, endDate, purchase, data?.isPurchasedCourse)
            }
            // The photos go through toPrintingPhotoCaches as a whole list, which is given an empty
            // list when data or its printingPhotos is null. This differs from kind 1, which maps
            // the photos one by one.
            4 -> {
                val data = value as SpotTourData?
                SpotTourCache(
                    data?.stamprallyId,
                    data?.title,
                    mappers.toPrintingPhotoCaches(data?.printingPhotos ?: emptyList())
                )
            }
            else -> {
                (value as List<*>?)?.map { mappers.cacheListItemMapper.invoke(it) } ?: emptyList<Any?>()
            }
        }
    }
}
