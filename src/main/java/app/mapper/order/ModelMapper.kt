/*
 * Converts objects between remote response, data, domain and presentation types, registers a set
 * of Koin factories, or dismisses a dialog, depending on the integer kind fixed when the instance
 * is built. Each instance is a one-argument function, so a caller keeps one ModelMapper per kind
 * and passes the input to invoke. The result comes back as Any? and the caller must cast it to the
 * expected type. Most mapping branches accept null and then build their target from null
 * arguments; the range-list branch returns an empty list instead. Only kind is held and invoke
 * never changes it, so calls carry no state between them and can run in any order.
 */
package app.mapper.order

import android.content.DialogInterface
import ixritra.mapper2.IxriTraRepository
import appconfig.AppConfigHolder
import appsession.SessionHolder
import config.ConfigHolder
import app.config.ConfigRepository
import coupon.CouponDataSource
import coupons.CouponHolder
import detail.DetailRepository
import app.geofence.mapping.GeofenceMapper
import holder.ServiceStore
import app.information.mapping.StatusMapper
import app.insurance.mapping.InsuranceApi
import app.detail.mapper.JoinTourStatusMapper
import language.LanguageMappers
import app.link.ConfigPair
import message.MessageHolder
import network.WifiMapper
import app.passport.PassportMapperSet
import ixritra.IxriTraHolder
import app.coupon.CouponStore as PrintingRepository
import app.registry2.ServiceHolder
import repository.Repository
import app.di.module.ServiceModule
import app.session.Session2
import app.mapper7.ShareStore as ShareHolder
import app.mapper7.ShareMapper
import app.config.ConfigStore
import app.tour.holder.TourHolder
import app.tour2.TourApiHolder
import tourapi.TourApiService
import app.mapper7.TourResponseMapper
import wifi.WifiHolder
import app.wifi.mapping.WifiInfoMappers as WifiInfoMapper
import com.ixmero.data.component.detail.entity.BaseSetSpotData
import com.ixmero.data.component.detail.entity.PrizeData
import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoData
import com.ixmero.data.component.ixritra.entity.all.AllSpotUpdateData
import com.ixmero.data.component.ixritra.entity.all.AllTourData
import com.ixmero.data.component.ixritra.entity.gallery.GalleryPhotoData
import com.ixmero.data.component.ixritra.entity.photobookstatus.IxriTraStatusData
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.data.component.ixritra.entity.purchase.CouponData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.tour.entity.RangeData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.order.entity.OrderEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.domain.component.ixritra.entity.photobookstatus.IxriTraStatusEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.presentation.component.order.model.OrderModel
import com.ixmero.remote.component.detail.response.BaseSetSpotResponse
import com.ixmero.remote.component.detail.response.PrizeResponse
import com.ixmero.remote.component.status.response.GeofenceResponse
import com.ixmero.remote.component.staytime.response.Range
import com.ixmero.remote.component.tour.response.SpotDataResponse
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import org.koin.core.module.Module

/**
 * kind picks the branch: 0 through 28 each select a listed case, and any other value, including
 * negatives, falls through to the final branch. Several kinds repeat the same conversion: 10, 12,
 * 18 and 24 are identical, as are 11, 13 and 27, as are 15 and 17, and 7 and 8.
 */
class ModelMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * The when is used as an expression, so the last expression of the chosen branch is the return
     * value. An input of the wrong runtime type makes that branch's cast throw ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {

        0 -> {
            // A null entity, or one with a null orderId, still yields an OrderModel, built with
            // null.
            val orderId = (p0 as OrderEntity?)?.orderId
            OrderModel(orderId)
        }

        1 -> {
            val sd = p0 as SpotDataResponse?
            val spotKey = sd?.spotKey
            val spotId = sd?.spotId
            val spotName = sd?.spotName
            val rssiLvl = sd?.rssiLvl
            val latitude = sd?.latitude
            val longitude = sd?.longitude
            val sortIdx = sd?.sortIdx
            // Named arguments copy all seven fields, so latitude and longitude cannot be swapped
            // even if the constructor declares them in another order.
            val spotData = SpotDataData(latitude = latitude,
                    longitude = longitude,
                    sortIdx = sortIdx,
                    spotName = spotName,
                    rssiLvl = rssiLvl,
                    spotId = spotId,
                    spotKey = spotKey)
            spotData
        }

        // Maps a geofence response to its data object field by field, with no conversion or
        // validation of dates, range or coordinates.
        2 -> {
            val gr = p0 as GeofenceResponse?
            val geofenceId = gr?.geofenceId
            val geofenceType = gr?.geofenceType
            val stampRallyId = gr?.stampRallyId
            val title = gr?.title
            val message = gr?.message
            val url = gr?.url
            val latitude = gr?.latitude
            val longitude = gr?.longitude
            val range = gr?.range
            val fromDt = gr?.fromDt
            val toDt = gr?.toDt
            val langKey = gr?.langKey
            val spotKey = gr?.spotKey
            val checkCd = gr?.checkCd
            val gfd = GeofenceData(geofenceId = geofenceId,
                    geofenceType = geofenceType,
                    stampRallyId = stampRallyId,
                    title = title,
                    message = message,
                    url = url,
                    latitude = latitude,
                    longitude = longitude,
                    range = range,
                    fromDt = fromDt,
                    toDt = toDt,
                    langKey = langKey,
                    spotKey = spotKey,
                    checkCd = checkCd)
            gfd
        }

        // Because of generic erasure, the cast checks only that the input is a List. A list
        // holding other element types passes here and fails only when an element is read as Range.
        // A null input returns an empty list, and a list of two ranges returns two RangeData
        // objects in the same order.
        3 -> {
            (p0 as List<Range>?)?.map { r ->
                val fromDt = r.from_dt
                val toDt = r.to_dt
                // Both sides keep the snake_case names from_dt and to_dt, so the two values pass
                // straight across.
                RangeData(from_dt = fromDt, to_dt = toDt)
            } ?: emptyList<RangeData>()
        }

        // Copies only result and nowDt from the base-set response; a null response gives
        // BaseSetSpotData(null, null).
        4 -> {
            val bss = p0 as BaseSetSpotResponse?
            val result = bss?.result
            val nowDt = bss?.nowDt
            val bssd = BaseSetSpotData(result = result, nowDt = nowDt)
            bssd
        }

        // Nine prize fields are copied unchanged. price and tax are passed through as read, with
        // no sum or rounding applied here.
        5 -> {
            val pr = p0 as PrizeResponse?
            val status = pr?.status
            val message = pr?.message
            val passCode = pr?.passCode
            val prizeUrl = pr?.prizeUrl
            val isWebView = pr?.isWebView
            val acquisitionDt = pr?.acquisitionDt
            val price = pr?.price
            val tax = pr?.tax
            val isPurchased = pr?.isPurchased
            val prd = PrizeData(status = status,
                    message = message,
                    passCode = passCode,
                    prizeUrl = prizeUrl,
                    isWebView = isWebView,
                    acquisitionDt = acquisitionDt,
                    price = price,
                    tax = tax,
                    isPurchased = isPurchased)
            prd
        }



        // Registers Koin definitions on the module passed in and returns Unit rather than a mapped
        // object. Each factory builds a new instance on every resolution rather than sharing one.
        6 -> {
            // Non-null cast, so invoking this kind with null throws.
            val module = p0 as Module
            module.factory { TourResponseMapper() }
            module.factory { LanguageMappers() }
            module.factory { ServiceModule() }
            module.factory { ServiceHolder() }
            module.factory { IxriTraHolder() }
            module.factory { StatusMapper() }
            module.factory { JoinTourStatusMapper() }
            module.factory { ConfigHolder() }
            module.factory { ServiceStore() }
            module.factory { Repository() }
            module.factory { PrintingRepository() }
            module.factory { PassportMapperSet() }
            module.factory { ShareHolder() }
            // Each get() resolves one constructor parameter by its declared type when ShareMapper
            // is requested. Those types must therefore be registered in some loaded module, but
            // the order of registration within this block does not matter.
            module.factory { ShareMapper(get(), get()) }
            module.factory { WifiInfoMapper() }
            module.factory { WifiHolder() }
            module.factory { GeofenceMapper() }
            module.factory { TourApiHolder(get(), get()) }
            // The explicit type argument binds the definition to ConfigRepository, the same type
            // inference would give, so lookups by that type find it.
            module.factory<ConfigRepository> { ConfigRepository() }
            module.factory<MessageHolder> { MessageHolder() }
            module.factory<Session2> { Session2(get(), get()) }
            module.factory<SessionHolder> { SessionHolder() }
            module.factory { AppConfigHolder() }
            module.factory { ConfigStore() }
            module.factory { DetailRepository() }
            module.factory { CouponDataSource() }
            module.factory { CouponHolder() }
            module.factory { InsuranceApi() }
            module.factory { TourHolder(get(), get()) }
            module.factory { IxriTraRepository() }
            module.factory { WifiMapper() }
            module.factory { ConfigPair(get(), get()) }
            module.factory { TourApiService() }
            // Gives the branch an explicit Unit result, so the last factory call's return value is
            // not passed back to the caller.
            Unit
        }



        // Closes the dialog handed over, for example by a button listener. The branch result is
        // the Unit returned by dismiss. A null input fails the non-null cast.
        7 -> {
            val di = p0 as DialogInterface
            di.dismiss()
        }


        8 -> {
            val di = p0 as DialogInterface
            di.dismiss()
        }

        // Like kinds 7 and 8, this only dismisses the dialog.
        9 -> {
            val di = p0 as DialogInterface
            val index = WebViewActivity.FLAG_NONE
            di.dismiss()
        }

        // Converts a data-layer spot photo to its domain entity by copying six named fields; kind
        // 11 performs the reverse.
        10 -> {
            val p = p0 as AllSpotPhotoData?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pe = AllSpotPhotoEntity(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pe
        }

        // Entity-to-data counterpart of kind 10, so applying 10 and then 11 yields a data object
        // with the same six field values.
        11 -> {
            val p = p0 as AllSpotPhotoEntity?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pd = AllSpotPhotoData(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pd
        }

        // Same data-to-entity spot photo conversion as kind 10.
        12 -> {
            val p = p0 as AllSpotPhotoData?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pe = AllSpotPhotoEntity(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pe
        }

        // Same entity-to-data spot photo conversion as kind 11.
        13 -> {
            val p = p0 as AllSpotPhotoEntity?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pd = AllSpotPhotoData(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pd
        }

        // Maps a spot-update entity to its data form, turning the key into a string.
        14 -> {
            val ap = p0 as AllSpotUpdateEntity?
            val key = ap?.spotKey.toString()
            val spotName = ap?.spotName
            val lastMod = ap?.lastModified
            val ctr = ap?.centerTimeRange
            val nearDate = ap?.nearInDate
            val tourId = ap?.tourId
            // Arguments are positional: key, name, last-modified, center time range, near-in date,
            // tour id. Reordering constructor parameters that share a type would swap values
            // without a compile error.
            val spotData = AllSpotUpdateData(key, spotName, lastMod, ctr, nearDate, tourId)
            spotData
        }

        // Copies tour id and title from data to entity; kind 16 is the reverse and kind 17 repeats
        // this mapping.
        15 -> {
            val p = p0 as AllTourData?
            val id = p?.tourId
            val title = p?.tourTitle
            val pe = AllTourEntity(id, title)
            pe
        }

        // Entity-to-data counterpart of kind 15, passing id and title positionally.
        16 -> {
            val p = p0 as AllTourEntity?
            val id = p?.tourId
            val title = p?.tourTitle
            val pd = AllTourData(id, title)
            pd
        }

        // Same data-to-entity tour conversion as kind 15.
        17 -> {
            val p = p0 as AllTourData?
            val id = p?.tourId
            val title = p?.tourTitle
            val pe = AllTourEntity(id, title)
            pe
        }

        // Same data-to-entity spot photo conversion as kind 10.
        18 -> {
            val p = p0 as AllSpotPhotoData?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pe = AllSpotPhotoEntity(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pe
        }

        // Copies the six gallery photo fields positionally from data to entity; kind 20 is the
        // reverse.
        19 -> {
            val p = p0 as GalleryPhotoData?
            val id = p?.id
            val tourId = p?.tourId
            val spotKey = p?.spotKey
            val path = p?.path
            val dateTime = p?.dateTime
            val isSelected = p?.isSelected
            // Argument order must match the GalleryPhotoEntity constructor: id, tourId, spotKey,
            // path, dateTime, isSelected.
            val ge = GalleryPhotoEntity(id, tourId, spotKey, path, dateTime, isSelected)
            ge
        }

        // Entity-to-data counterpart of kind 19, with the same positional order.
        20 -> {
            val p = p0 as GalleryPhotoEntity?
            val id = p?.id
            val tourId = p?.tourId
            val spotKey = p?.spotKey
            val path = p?.path
            val dateTime = p?.dateTime
            val isSelected = p?.isSelected
            val gd = GalleryPhotoData(id, tourId, spotKey, path, dateTime, isSelected)
            gd
        }

        21 -> {
            // Unlike most branches, the cast is non-null, so a null input throws instead of
            // producing an empty entity.
            val sd = p0 as IxriTraStatusData
            val id = sd.idx
            val body = sd.noticeBody
            val notice = sd.notice
            // Named arguments let notice and noticeBody be given in a different order from the one
            // in which they were read.
            val se = IxriTraStatusEntity(idx = id, notice = notice, noticeBody = body)
            se
        }

        // Copies ten printing photo fields from data to entity; kind 25 is the reverse.
        22 -> {
            val p = p0 as PrintingPhotoData?
            val id = p?.id
            val tourId = p?.tourId
            val spotKey = p?.spotKey
            val spotName = p?.spotName
            val dateTime = p?.dateTime
            val path = p?.path
            val page = p?.page
            val state = p?.state
            val isEdited = p?.isEdited
            val isCover = p?.isCover
            // page and state are read in one order and passed by name in another, so the
            // constructor's parameter order does not affect the mapping.
            val pe = PrintingPhotoEntity(id = id,
                    tourId = tourId,
                    spotKey = spotKey,
                    spotName = spotName,
                    path = path,
                    dateTime = dateTime,
                    state = state,
                    page = page,
                    isEdited = isEdited,
                    isCover = isCover)
            pe
        }

        // Coupon data to domain entity; value and limitPrice pass through unchanged. Kind 26
        // performs the reverse.
        23 -> {
            val p = p0 as CouponData?
            val couponType = p?.couponType
            val valueType = p?.valueType
            val value = p?.value
            val label = p?.label
            val limitPrice = p?.limitPrice
            val couponEntity = CouponEntity(couponType = couponType,
                    valueType = valueType,
                    value = value,
                    label = label,
                    limitPrice = limitPrice)
            couponEntity
        }

        // Same data-to-entity spot photo conversion as kind 10.
        24 -> {
            val p = p0 as AllSpotPhotoData?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pe = AllSpotPhotoEntity(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pe
        }

        // Entity-to-data counterpart of kind 22, again copying ten fields by name.
        25 -> {
            val p = p0 as PrintingPhotoEntity?
            val id = p?.id
            val tourId = p?.tourId
            val spotKey = p?.spotKey
            val spotName = p?.spotName
            val dateTime = p?.dateTime
            val path = p?.path
            val page = p?.page
            val state = p?.state
            val isEdited = p?.isEdited
            val isCover = p?.isCover
            val pe = PrintingPhotoData(id = id,
                    tourId = tourId,
                    spotKey = spotKey,
                    spotName = spotName,
                    path = path,
                    dateTime = dateTime,
                    state = state,
                    page = page,
                    isEdited = isEdited,
                    isCover = isCover)
            pe
        }


        // Reverse of kind 23. The local is named couponEntity but holds a CouponData.
        26 -> {
            val p = p0 as CouponEntity?
            val couponType = p?.couponType
            val valueType = p?.valueType
            val value = p?.value
            val label = p?.label
            val limitPrice = p?.limitPrice
            val couponEntity = CouponData(
                    couponType = couponType,
                    valueType = valueType,
                    value = value,
                    label = label,
                    limitPrice = limitPrice
            )
            couponEntity
        }

        // Same entity-to-data spot photo conversion as kind 11.
        27 -> {
            val p = p0 as AllSpotPhotoEntity?
            val id = p?.id
            val state = p?.state
            val dateTime = p?.dateTime
            val path = p?.path
            val isPrinted = p?.isPrinted
            val nearInDate = p?.nearInDate
            val pe = AllSpotPhotoData(id = id,
                    state = state,
                    dateTime = dateTime,
                    path = path,
                    isPrinted = isPrinted,
                    nearInDate = nearInDate)
            pe
        }

        // Printing tour data to entity, copying id, name and the regenerate flag by name.
        28 -> {
            val p = p0 as PrintingTourData?
            val id = p?.tourId
            val name = p?.tourName
            val regenerate = p?.canRegenerate
            val pe = PrintingTourEntity(tourId = id, tourName = name, canRegenerate = regenerate)
            pe
        }

        else -> {
            // This branch also handles every kind outside 0 to 28. Any such kind therefore expects
            // a PrintingTourEntity, and any other non-null input throws ClassCastException at this
            // cast.
            val p = p0 as PrintingTourEntity?
            val id = p?.tourId.toString()
            val name = p?.tourName
            val regenerate = p?.canRegenerate
            val pe = PrintingTourData(tourId = id, tourName = name, canRegenerate = regenerate)
            pe
        }
    }
}
