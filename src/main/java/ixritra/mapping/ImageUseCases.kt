/*
 * Groups one ClearCacheStore with converters between printing orders in domain form and in data
 * form. Writing goes through DataMappers.toData, and reading goes through
 * EntityMappers.mapPrintingIxriTra. In both directions the photos go to ProductUseCases mappers,
 * and the nested tour and purchase are rebuilt field by field. The alias fields only give the one
 * store other names, so all readers share it.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.printing.SpotTourData
import com.ixmero.data.component.ixritra.entity.purchase.CouponData
import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import ixritra.mapper.ClearCacheStore

/**
 * The printing ixritra (ordered photo book) repository; its cache side [cache] holds the store of
 * printing orders. A domain order goes to data by [mappers], data read back goes to the domain
 * form by [ixriTraMapper].
 */
class ImageUseCases(@JvmField val cache: ClearCacheStore) {
    /** The same store, as the passport clear action names it. */
    @JvmField val clearCacheStore = cache

    /** The same store, as the print and save actions name it. */
    @JvmField val cacheStore = cache
    /**
     * store, like the other four aliases, references the ClearCacheStore passed to the
     * constructor.
     */
    @JvmField val store = cache

    /** The same store, as the order-key lookup (GetPrintingIxriTraUseCase) names it. */
    @JvmField val imageRepository = cache

    /**
     * Both mapper groups are built once per instance and hold only their photo mappers.
     */
    @JvmField val mappers = DataMappers()
    @JvmField val ixriTraMapper = EntityMappers()

    /** Domain to data, field by field. */
    class DataMappers {
        private val photos = ProductUseCases.DataMapper()

        // A null tour or purchase stays null; the photo list is mapped only when present, so a
        // null list stays null.
        fun toData(e: PrintingIxriTraEntity): PrintingIxriTraData = PrintingIxriTraData(
            e.order_key, e.zip_path,
            e.spotTour?.let { t -> SpotTourData(t.stamprallyId, t.title, t.printingPhotos?.let { photos.mapPhotos(it) }) },
            e.startDate, e.endDate, e.purchaseIxriTra?.let { purchaseToData(it) }, e.isPurchasedCourse
        )

        // Fields are passed in constructor order, and orderID is copied as is, null included.
        private fun purchaseToData(p: PurchaseIxriTraEntity) = PurchaseIxriTraData(p.stamprally_id, p.type, p.price, p.tax, p.quantity, p.total,
            p.total_tax, couponToData(p.coupon), p.limited_price, p.orderID, p.orderKey, p.country,
            p.orderDateTime, p.lastName, p.firstName, p.lastNameKana, p.firstNameKana,
            p.shippingMethod, p.postalCode, p.name, p.address, p.phoneNumber, p.printType,
            p.printCount, p.buildingName, p.houseNumber)

        // coupon_id is always null on this path, and a null coupon stays null.
        private fun couponToData(c: CouponEntity?) =
            c?.let { CouponData(null, it.couponType, it.valueType, it.value, it.label, it.limitPrice) }
    }

    /** Data to domain, field by field. */
    class EntityMappers {
        private val photos = ProductUseCases.EntityMapper()

        /**
         * Unlike toData, this passes the tour's photo list to mapPhotos even when it is null.
         */
        val mapPrintingIxriTra: (PrintingIxriTraData) -> PrintingIxriTraEntity = { d ->
            PrintingIxriTraEntity(
                d.order_key, d.zip_path,
                d.spotTour?.let { t -> SpotTourEntity(t.stamprallyId, t.title, photos.mapPhotos(t.printingPhotos)) },
                d.startDate, d.endDate, d.purchaseIxriTra?.let { purchaseToEntity(it) }, d.isPurchasedCourse
            )
        }

        /**
         * Mirrors purchaseToData, field for field and in the same order.
         */
        private fun purchaseToEntity(p: PurchaseIxriTraData) = PurchaseIxriTraEntity(p.stamprally_id, p.type, p.price, p.tax, p.quantity, p.total,
            p.total_tax, couponToEntity(p.coupon), p.limited_price, p.orderID, p.orderKey, p.country,
            p.orderDateTime, p.lastName, p.firstName, p.lastNameKana, p.firstNameKana,
            p.shippingMethod, p.postalCode, p.name, p.address, p.phoneNumber, p.printType,
            p.printCount, p.buildingName, p.houseNumber)

        /**
         * coupon_id is not carried into the entity, so a round trip from data to entity and back
         * to data loses it.
         */
        private fun couponToEntity(c: CouponData?) =
            c?.let { CouponEntity(it.couponType, it.valueType, it.value, it.label, it.limitPrice) }
    }
}
