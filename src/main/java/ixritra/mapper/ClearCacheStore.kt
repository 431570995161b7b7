/*
 * Groups one PrintingIxriTraCacheDao with the two converters between printing orders in data form
 * and in cached form. Writing goes data to cache through CacheMapper.toCache, and reading goes
 * cache to data through the purchaseIxriTraMapper function of PurchaseMappers. Both copy field by
 * field and hand photos to ModelMapper instances of kinds 1 and 8. The alias fields all reference
 * the dao passed in, so every reader of api, remote or service uses the same store.
 */
package ixritra.mapper

import app.cache.dao.PrintingIxriTraCacheDao
import app.data.mapper.ModelMapper
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.SpotTourData
import com.ixmero.data.component.ixritra.entity.purchase.CouponData
import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.SpotTourCache
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache

/**
 * The cache side of the printing ixritra (ordered photo book) repository: the store of printing
 * orders ([dao], also read as [api] and written as [remote]) and the mappings between its rows and
 * the data form ([cacheMapper] one way, [purchaseMappers] the other).
 */
class ClearCacheStore(@JvmField val dao: PrintingIxriTraCacheDao) {
    @JvmField val api = dao
    @JvmField val remote = dao
    /** The store, as the order-key lookup (GetPrintingIxriTraUseCase) reads it. */
    @JvmField val service = dao
    @JvmField val cacheMapper = CacheMapper()
    @JvmField val purchaseMappers = PurchaseMappers()

    /** Data to cache, field by field (photos through ModelMapper kind 1). */
    class CacheMapper {
        // Each photo result is cast to PrintingPhotoCache, so a kind-1 mapper that returns another
        // type fails with ClassCastException.
        private val photoToCache = ModelMapper(1)

        // A null spotTour or purchaseIxriTra stays null, and a null photo list inside a tour stays
        // null rather than becoming empty.
        fun toCache(data: PrintingIxriTraData): PrintingIxriTraCache = PrintingIxriTraCache(
            data.order_key, data.zip_path,
            data.spotTour?.let { t -> SpotTourCache(t.stamprallyId, t.title, t.printingPhotos?.map { photoToCache(it) as PrintingPhotoCache }) },
            data.startDate, data.endDate, data.purchaseIxriTra?.let { purchaseToCache(it) }, data.isPurchasedCourse
        )

        // Unlike the other fields, a null orderID is cached as an empty string, so a round trip
        // through PurchaseMappers gives an empty value instead of null.
        private fun purchaseToCache(p: PurchaseIxriTraData) = PurchaseIxriTraCache(p.stamprally_id, p.type, p.price, p.tax, p.quantity, p.total,
            p.total_tax, couponToCache(p.coupon), p.limited_price, p.orderID ?: "", p.orderKey,
            p.country, p.orderDateTime, p.lastName, p.firstName, p.lastNameKana, p.firstNameKana,
            p.shippingMethod, p.postalCode, p.name, p.address, p.phoneNumber, p.printType,
            p.printCount, p.buildingName, p.houseNumber)

        // A missing coupon stays null; otherwise all six fields, the id included, are copied.
        private fun couponToCache(c: CouponData?) =
            c?.let { CouponCache(it.coupon_id, it.couponType, it.valueType, it.value, it.label, it.limitPrice) }
    }

    /** Cache to data, field by field (photos through ModelMapper kind 8). */
    class PurchaseMappers {
        private val photoFromCache = ModelMapper(8)

        /**
         * Held as a function value so it can be passed wherever a cache-to-data mapper is
         * expected, for example to a list map.
         */
        val purchaseIxriTraMapper: (PrintingIxriTraCache) -> PrintingIxriTraData = { cache ->
            PrintingIxriTraData(
                cache.order_key, cache.zip_path,
                cache.spotTour?.let { t -> SpotTourData(t.stamprallyId, t.title, t.printingPhotos?.map { photoFromCache(it) as PrintingPhotoData }) },
                cache.startDate, cache.endDate, cache.purchaseIxriTra?.let { purchaseFromCache(it) }, cache.isPurchasedCourse
            )
        }

        /**
         * orderID is copied as cached, null included, and the other fields keep the same order as
         * on the write side.
         */
        private fun purchaseFromCache(p: PurchaseIxriTraCache) = PurchaseIxriTraData(p.stamprally_id, p.type, p.price, p.tax, p.quantity, p.total,
            p.total_tax, couponFromCache(p.coupon), p.limited_price, p.orderID, p.orderKey, p.country,
            p.orderDateTime, p.lastName, p.firstName, p.lastNameKana, p.firstNameKana,
            p.shippingMethod, p.postalCode, p.name, p.address, p.phoneNumber, p.printType,
            p.printCount, p.buildingName, p.houseNumber)

        private fun couponFromCache(c: CouponCache?) =
            c?.let { CouponData(it.coupon_id, it.couponType, it.valueType, it.value, it.label, it.limitPrice) }
    }
}
