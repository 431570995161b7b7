/*
 * Converts printing data between Room entities and cache models in both directions: printing
 * photos, printing orders, spot tours, spots, spot photos, coupons and purchases. The RoomMapper
 * overrides handle only photo lists, while the other conversions are function-typed properties or
 * overloads that call one another. For example, an order conversion calls the spot tour
 * conversion, which maps its photos through the list override, and also calls the purchase
 * overload, which maps its coupon. Most fields are copied one-to-one with nulls passed through,
 * but a few keys are forced non-null with !!, so a missing key raises NullPointerException.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom
import com.ixmero.database.model.ixritra.all.AllSpotRoom
import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom
import com.ixmero.database.model.ixritra.purchase.CouponRoom
import com.ixmero.database.model.ixritra.purchase.PrintingIxriTraRoom
import com.ixmero.database.model.ixritra.purchase.PurchaseIxriTraRoom
import com.ixmero.database.model.ixritra.purchase.SpotTourRoom
import com.ixmero.local.component.ixritra.model.all.AllSpotCache
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.SpotTourCache
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache

/**
 * The lambda properties read one another only when they are invoked, not during construction, so
 * their declaration order does not matter once an instance exists.
 */
class PrintingPhotoRoomMapper : RoomMapper<List<PrintingPhotoRoom>, List<PrintingPhotoCache>> {
    /**
     * A null row does not throw; it yields a PrintingPhotoCache whose ten fields are all null.
     * mapFromDatabase(list) and toPrintingPhotoCache both rely on this lambda.
     */
    val printingPhoto: (PrintingPhotoRoom?) -> PrintingPhotoCache =
        { room ->
            PrintingPhotoCache(
                id = room?.id,
                tourId = room?.tourId,
                spotKey = room?.spotKey,
                spotName = room?.spotName,
                path = room?.path,
                dateTime = room?.dateTime,
                page = room?.page,
                state = room?.state,
                isEdited = room?.isEdited,
                isCover = room?.isCover
            )
        }
    /**
     * This is the inverse of printingPhoto. Because of the id conversion, a cache with a null id
     * comes back through printingPhoto with id "null" rather than null.
     */
    val printingPhotoRoom: (PrintingPhotoCache?) -> PrintingPhotoRoom = { cache ->
        PrintingPhotoRoom(
            // a missing id becomes the text "null"
            id = cache?.id.toString(),
            tourId = cache?.tourId,
            spotKey = cache?.spotKey,
            spotName = cache?.spotName,
            path = cache?.path,
            dateTime = cache?.dateTime,
            page = cache?.page,
            state = cache?.state,
            isEdited = cache?.isEdited,
            isCover = cache?.isCover
        )
    }
    /**
     * order_key and zip_path are required, so a null cache or a null value in either field throws
     * NullPointerException. Once the first !! succeeds, cache is smart-cast to non-null and later
     * fields are read without ?. The nested spot tour must have a stamprallyId and the purchase
     * must have an orderID. A null spotTour or purchaseIxriTra also throws, because both helpers
     * apply !! to their input.
     */
    val printingIxriTraRoom: (PrintingIxriTraCache?) -> PrintingIxriTraRoom = { cache ->
        PrintingIxriTraRoom(
            order_key = cache?.order_key!!,
            zip_path = cache.zip_path!!,
            spotTour = spotTourRoom(cache.spotTour),
            startDate = cache.startDate,
            endDate = cache.endDate,
            purchaseIxriTra = mapToDatabase(cache.purchaseIxriTra),
            isPurchasedCourse = cache.isPurchasedCourse
        )
    }
    /**
     * Never throws: a null coupon becomes a CouponRoom with all five fields null.
     */
    val dataRoom: (CouponCache?) -> CouponRoom =
        { cache ->
            CouponRoom(
                couponType = cache?.couponType,
                valueType = cache?.valueType,
                value = cache?.value,
                label = cache?.label,
                limitPrice = cache?.limitPrice
            )
        }
    /**
     * stamprallyId is required, so a null cache or a null id throws. A null photo list becomes an
     * empty list, so the Room side always has a list. Each photo is converted through the
     * mapToDatabase list overload.
     */
    val spotTourRoom: (SpotTourCache?) -> SpotTourRoom =
        { cache ->
            SpotTourRoom(
                stamprallyId = cache?.stamprallyId!!,
                title = cache?.title,
                printingPhotos = mapToDatabase(cache.printingPhotos ?: emptyList())
            )
        }
    /**
     * spotKey is required and throws when missing. Photos go through spotPhotoListRoom, which
     * turns a null list into an empty one. This property is private and is reached from outside
     * through toAllSpotRoom.
     */
    private val spotRoom: (AllSpotCache?) -> AllSpotRoom = { cache ->
        AllSpotRoom(
            spotKey = cache?.spotKey!!,
            spotName = cache?.spotName,
            lastModified = cache?.lastModified,
            centerTimeRange = cache?.centerTimeRange,
            nearInDate = cache?.nearInDate,
            spotPhoto = spotPhotoListRoom(cache?.spotPhoto),
            tourId = cache?.tourId
        )
    }
    /**
     * A null list gives an empty list. Otherwise the result has the same length and order as the
     * input, with each element converted by spotPhotoRoom.
     */
    val spotPhotoListRoom: (List<AllSpotPhotoCache>?) -> List<AllSpotPhotoRoom> = { list ->
        list?.map(transform = spotPhotoRoom) ?: emptyList()
    }
    /**
     * A null photo yields an AllSpotPhotoRoom whose six fields are all null.
     */
    private val spotPhotoRoom: (AllSpotPhotoCache?) -> AllSpotPhotoRoom = { cache ->
        AllSpotPhotoRoom(
            id = cache?.id,
            state = cache?.state,
            dateTime = cache?.dateTime,
            path = cache?.path,
            isPrinted = cache?.isPrinted,
            nearInDate = cache?.nearInDate
        )
    }

    /**
     * Unlike printingIxriTraRoom, this direction tolerates a null row and null keys. The nested
     * spot tour still throws if its stamprallyId is null, and so does the purchase if its
     * purchaseId is null.
     */
    val printingIxriTraCache: (PrintingIxriTraRoom?) -> PrintingIxriTraCache = { room ->
        PrintingIxriTraCache(
            order_key = room?.order_key,
            zip_path = room?.zip_path,
            spotTour = spotTourCache(room?.spotTour),
            startDate = room?.startDate,
            endDate = room?.endDate,
            purchaseIxriTra = mapFromDatabase(room?.purchaseIxriTra),
            isPurchasedCourse = room?.isPurchasedCourse
        )
    }
    /**
     * A null row gives a cache with null stamprallyId and title and an empty photo list. Photos
     * are converted through the mapFromDatabase list overload.
     */
    val spotTourCache: (SpotTourRoom?) -> SpotTourCache = { room ->
        SpotTourCache(
            stamprallyId = room?.stamprallyId,
            title = room?.title,
            printingPhotos = mapFromDatabase(room?.printingPhotos ?: emptyList())
        )
    }
    /**
     * This mirrors spotRoom in the opposite direction. spotKey is still required here, even though
     * the other cache fields accept null.
     */
    private val spotCache: (AllSpotRoom?) -> AllSpotCache = { room ->
        AllSpotCache(
            spotKey = room?.spotKey!!,
            spotName = room?.spotName,
            lastModified = room?.lastModified,
            centerTimeRange = room?.centerTimeRange,
            nearInDate = room?.nearInDate,
            spotPhoto = spotPhotoListCache(room?.spotPhoto),
            tourId = room?.tourId
        )
    }
    /**
     * Like spotPhotoListRoom, a null list becomes an empty list, and each element is mapped
     * through spotPhotoCache in order.
     */
    val spotPhotoListCache: (List<AllSpotPhotoRoom>?) -> List<AllSpotPhotoCache> = { list ->
        list?.map(transform = spotPhotoCache) ?: emptyList()
    }
    private val spotPhotoCache: (AllSpotPhotoRoom?) -> AllSpotPhotoCache = { room ->
        AllSpotPhotoCache(
            id = room?.id,
            state = room?.state,
            dateTime = room?.dateTime,
            path = room?.path,
            isPrinted = room?.isPrinted,
            nearInDate = room?.nearInDate
        )
    }

    /**
     * This is the inverse of dataRoom. A null coupon gives a CouponCache with every field null.
     */
    val dataCache: (CouponRoom?) -> CouponCache =
        { room ->
            CouponCache(
                couponType = room?.couponType,
                valueType = room?.valueType,
                value = room?.value,
                label = room?.label,
                limitPrice = room?.limitPrice
            )
        }

    /**
     * Maps element by element through printingPhoto, so the output keeps the input's size and
     * order; an empty list returns an empty list.
     */
    override fun mapFromDatabase(type: List<PrintingPhotoRoom>): List<PrintingPhotoCache> =
        type.map(transform = printingPhoto)

    /**
     * The Room purchaseId becomes orderID and is required, so a null purchase or a null purchaseId
     * throws NullPointerException. The coupon is passed through dataCache, so the cache always
     * holds a CouponCache object, possibly with all fields null. All other fields are copied under
     * the same names.
     */
    fun mapFromDatabase(type: PurchaseIxriTraRoom?): PurchaseIxriTraCache {
        return PurchaseIxriTraCache(
            stamprally_id = type?.stamprally_id,
            type = type?.type,
            price = type?.price,
            tax = type?.tax,
            quantity = type?.quantity,
            total = type?.total,
            total_tax = type?.total_tax,
            coupon = dataCache(type?.coupon),
            limited_price = type?.limited_price,
            orderID = type?.purchaseId!!,
            orderKey = type?.orderKey,
            country = type?.country,
            orderDateTime = type?.orderDateTime,
            lastName = type?.lastName,
            firstName = type?.firstName,
            lastNameKana = type?.lastNameKana,
            firstNameKana = type?.firstNameKana,
            shippingMethod = type?.shippingMethod,
            postalCode = type?.postalCode,
            name = type?.name,
            address = type?.address,
            phoneNumber = type?.phoneNumber,
            printType = type?.printType,
            printCount = type?.printCount
        )
    }

    /**
     * Each element is converted by printingPhotoRoom, keeping size and order.
     */
    override fun mapToDatabase(type: List<PrintingPhotoCache>): List<PrintingPhotoRoom> =
        type.map(transform = printingPhotoRoom)

    /**
     * orderID is required and is stored as purchaseId. A null purchase or a null orderID throws,
     * and after that type is smart-cast to non-null. The coupon goes through dataRoom, so a null
     * coupon still becomes a CouponRoom.
     */
    fun mapToDatabase(type: PurchaseIxriTraCache?): PurchaseIxriTraRoom {
        return PurchaseIxriTraRoom(
            purchaseId = type?.orderID!!,
            stamprally_id = type.stamprally_id,
            type = type.type,
            price = type.price,
            tax = type.tax,
            quantity = type.quantity,
            total = type.total,
            total_tax = type.total_tax,
            coupon = dataRoom(
                type.coupon
            ),
            limited_price = type.limited_price,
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
            printCount = type.printCount
        )
    }

    /**
     * Static entry points for Java callers. The first six create a fresh mapper on every call; the
     * rest take a caller-supplied mapper so one instance can serve many calls. Several of these
     * reach private lambdas such as spotRoom, spotCache and the spot photo conversions.
     */
    companion object {
        @JvmStatic fun toPrintingPhotoCache(from: PrintingPhotoRoom?) = PrintingPhotoRoomMapper().printingPhoto(from)
        @JvmStatic fun toAllSpotPhotoRoom(from: AllSpotPhotoCache?) = PrintingPhotoRoomMapper().spotPhotoRoom(from)
        @JvmStatic fun toAllSpotPhotoCache(from: AllSpotPhotoRoom?) = PrintingPhotoRoomMapper().spotPhotoCache(from)
        @JvmStatic fun toCouponCache(from: CouponRoom?) = PrintingPhotoRoomMapper().dataCache(from)
        @JvmStatic fun toPrintingPhotoRoom(from: PrintingPhotoCache?) = PrintingPhotoRoomMapper().printingPhotoRoom(from)
        @JvmStatic fun toCouponRoom(from: CouponCache?) = PrintingPhotoRoomMapper().dataRoom(from)
        @JvmStatic fun toAllSpotPhotoRoomList(mapper: PrintingPhotoRoomMapper, from: List<AllSpotPhotoCache>?) = mapper.spotPhotoListRoom(from)
        @JvmStatic fun toPrintingIxriTraCache(mapper: PrintingPhotoRoomMapper, from: PrintingIxriTraRoom?) = mapper.printingIxriTraCache(from)
        @JvmStatic fun toSpotTourCache(mapper: PrintingPhotoRoomMapper, from: SpotTourRoom?) = mapper.spotTourCache(from)
        @JvmStatic fun toAllSpotCache(mapper: PrintingPhotoRoomMapper, from: AllSpotRoom?) = mapper.spotCache(from)
        @JvmStatic fun toAllSpotPhotoCacheList(mapper: PrintingPhotoRoomMapper, from: List<AllSpotPhotoRoom>?) = mapper.spotPhotoListCache(from)
        @JvmStatic fun toPrintingIxriTraRoom(mapper: PrintingPhotoRoomMapper, from: PrintingIxriTraCache?) = mapper.printingIxriTraRoom(from)
        @JvmStatic fun toSpotTourRoom(mapper: PrintingPhotoRoomMapper, from: SpotTourCache?) = mapper.spotTourRoom(from)
        @JvmStatic fun toAllSpotRoom(mapper: PrintingPhotoRoomMapper, from: AllSpotCache?) = mapper.spotRoom(from)
    }
}
