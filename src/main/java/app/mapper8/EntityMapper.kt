/*
 * Turns one value into another behind a single Function1, with the integer m fixed at construction
 * choosing which conversion invoke runs. Most branches cast the argument to one imported model
 * class and build another class by copying its same-named properties. Several pairs of branches
 * run the same copy in opposite directions. One branch instead adds a series of factory and
 * singleton definitions to a module object, and two branches dismiss a DialogInterface. Nothing
 * changes between calls, so one instance always performs the same kind of conversion.
 */
package app.mapper8

import android.content.DialogInterface

import com.ixmero.data.component.agreement.entity.AgreementData
import com.ixmero.data.component.notification.entity.NotificationData
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourUpdateData
import com.ixmero.data.component.ixritra.entity.user.UserIxriTraData
import com.ixmero.data.component.purchase.entity.PurchaseHistoryData
import com.ixmero.data.component.purchase.entity.PurchaseRecordData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.data.component.wifi.entity.WifiConfigData
import com.ixmero.domain.component.agreement.entity.AgreementEntity
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.domain.component.passport.entity.BadgeEntity
import com.ixmero.domain.component.passport.entity.CityEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity
import com.ixmero.domain.component.ixritra.entity.user.UserIxriTraEntity
import com.ixmero.domain.component.purchase.entity.PurchaseHistoryEntity
import com.ixmero.domain.component.purchase.entity.PurchaseRecordEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.DetailEntity
import com.ixmero.domain.component.tour.entity.GpsSettingsEntity
import com.ixmero.domain.component.tour.entity.LimitedInfoEntity
import com.ixmero.domain.component.tour.entity.LimitedOptionEntity
import com.ixmero.domain.component.tour.entity.MapEntity
import com.ixmero.domain.component.tour.entity.IxriTraEntity
import com.ixmero.domain.component.tour.entity.PrizeEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.local.component.notification.model.NotificationCache
import com.ixmero.local.component.wifi.model.WifiConfigCache
import com.ixmero.presentation.component.passport.model.BadgeModel
import com.ixmero.presentation.component.passport.model.CityModel
import com.ixmero.remote.component.status.response.GeofenceResponse
import com.ixmero.service.model.geofence.GeofenceService
import com.ixmero.service.model.gps.GpsLogService
import com.ixmero.service.model.spot.SpotService
import com.ixmero.service.model.tour.DetailService
import com.ixmero.service.model.tour.GpsSettingsService
import com.ixmero.service.model.tour.LimitedInfoService
import com.ixmero.service.model.tour.LimitedOptionService
import com.ixmero.service.model.tour.MapService
import com.ixmero.service.model.tour.IxriTraService
import com.ixmero.service.model.tour.PrizeService
import com.ixmero.service.model.tour.RecommendService
import com.ixmero.service.service.WifiScanner

import app.di5.DefinitionFactory
import app.config4.ModuleDefinitionFactory
import app.tour.mapping.TourEntityMapper
import app.tour.mapping.GpsSettingsMapper
import app.tour.mapping.LimitedOptionMapper
import app.tour.mapping.TourDetailMappers
import app.functional.LocationProvider
import app.functional.GeofenceStore
import app.functional.GeofenceManager
import app.functional.GeofenceEventHandler
import app.functional.SpotBroadcaster
import app.functional.GeofenceConfig
import app.support.time2str
import language.LanguageManager
import app.manager.SizeManager
import app.beacon.LanradorSdk

/**
 * Implementing Function1 lets an instance be passed wherever a one-argument lambda is expected,
 * and m is never changed after construction. For example, EntityMapper(8) passed to a map call
 * turns each NotificationData into a NotificationCache.
 */
class EntityMapper(val m: Int) : Function1<Any?, Any> {

    /**
     * Casts p1 to the source type of the selected branch and returns the built object, or Unit for
     * the registration and dialog branches. A p1 of another class makes the cast throw
     * ClassCastException. Branches that cast to a nullable type accept null and then yield an
     * object whose copied properties are all null, while branches that cast to a non-null type
     * throw on null.
     */
    override fun invoke(p1: Any?): Any {
        // Branches are matched by value, not in numeric order. Any m outside 0 through 28 falls to
        // the final branch, which reads a PurchaseRecordEntity, so a wrong selector ends in a cast
        // failure there unless p1 happens to be a PurchaseRecordEntity or null.
        return when (m) {
            // Registers the module's factory and singleton definitions in the root scope.
            6 -> {
                // The argument must be the module object, and the cast is non-null, so a null p1
                // throws before any definition is added.
                val module = p1 as ax.a_2
                val factoryKind = ww.c_2.Factory
                // The same rootScope value and a null third argument are passed to every
                // definition below.
                val rootScope = dx.a_2.e
                // Each factoryKind entry passes its result through yw.a_2 with a second argument
                // of 0 before module.a receives it, while singletonKind entries go through yw.c_2
                // with no extra argument. The DefinitionFactory numbers in this branch cover 0
                // through 11 once each, and ModuleDefinitionFactory gets 28 and 29, so no two
                // classes share a number.
                module.a(yw.a_2(ww.b(rootScope, TourEntityMapper::class, null, DefinitionFactory(3), factoryKind), 0))
                module.a(yw.a_2(ww.b(rootScope, GpsSettingsMapper::class, null, DefinitionFactory(8), factoryKind), 0))
                module.a(yw.a_2(ww.b(rootScope, LimitedOptionMapper::class, null, DefinitionFactory(9), factoryKind), 0))
                module.a(yw.a_2(ww.b(rootScope, TourDetailMappers::class, null, DefinitionFactory(10), factoryKind), 0))
                // Seven classes from here are given singletonKind: LanguageManager, SizeManager,
                // LanradorSdk, SpotBroadcaster, WifiScanner, GeofenceEventHandler and
                // GeofenceManager. LocationProvider, GeofenceConfig and GeofenceStore are given
                // factoryKind, like the four mapper classes above.
                val singletonKind = ww.c_2.Singleton
                module.a(yw.c_2(ww.b(rootScope, LanguageManager::class, null, DefinitionFactory(11), singletonKind)))
                module.a(yw.c_2(ww.b(rootScope, SizeManager::class, null, ModuleDefinitionFactory(28), singletonKind)))
                module.a(yw.c_2(ww.b(rootScope, LanradorSdk::class, null, ModuleDefinitionFactory(29), singletonKind)))
                module.a(yw.c_2(ww.b(rootScope, SpotBroadcaster::class, null, DefinitionFactory(0), singletonKind)))
                module.a(yw.c_2(ww.b(rootScope, WifiScanner::class, null, DefinitionFactory(1), singletonKind)))
                module.a(yw.a_2(ww.b(rootScope, LocationProvider::class, null, DefinitionFactory(2), factoryKind), 0))
                module.a(yw.c_2(ww.b(rootScope, GeofenceEventHandler::class, null, DefinitionFactory(4), singletonKind)))
                module.a(yw.c_2(ww.b(rootScope, GeofenceManager::class, null, DefinitionFactory(5), singletonKind)))
                module.a(yw.a_2(ww.b(rootScope, GeofenceConfig::class, null, DefinitionFactory(6), factoryKind), 0))
                module.a(yw.a_2(ww.b(rootScope, GeofenceStore::class, null, DefinitionFactory(7), factoryKind), 0))
                // Returns Unit because invoke must return Any, so a caller of this branch gets no
                // useful value back.
                Unit
            }

            // Copies the 14 GeofenceResponse properties onto GeofenceData one to one under the
            // same names, and a null response gives a GeofenceData with all 14 set to null.
            11 -> (p1 as GeofenceResponse?).let {
                GeofenceData(
                    geofenceId = it?.geofenceId,
                    geofenceType = it?.geofenceType,
                    stampRallyId = it?.stampRallyId,
                    title = it?.title,
                    message = it?.message,
                    url = it?.url,
                    latitude = it?.latitude,
                    longitude = it?.longitude,
                    range = it?.range,
                    fromDt = it?.fromDt,
                    toDt = it?.toDt,
                    langKey = it?.langKey,
                    spotKey = it?.spotKey,
                    checkCd = it?.checkCd
                )
            }

            // Copies the same 14 geofence properties plus geofenceInterval and lastSentDt, making
            // 16. Branch 11 builds GeofenceData without those two values.
            12 -> (p1 as GeofenceEntity?).let {
                GeofenceService(
                    geofenceId = it?.geofenceId,
                    geofenceType = it?.geofenceType,
                    stampRallyId = it?.stampRallyId,
                    title = it?.title,
                    message = it?.message,
                    url = it?.url,
                    latitude = it?.latitude,
                    longitude = it?.longitude,
                    range = it?.range,
                    fromDt = it?.fromDt,
                    toDt = it?.toDt,
                    langKey = it?.langKey,
                    spotKey = it?.spotKey,
                    checkCd = it?.checkCd,
                    geofenceInterval = it?.geofenceInterval,
                    lastSentDt = it?.lastSentDt
                )
            }

            // Unlike most branches, this one turns values into text. accessDate goes through
            // time2str with the pattern "yyyyMMddHHmmss", latitude and longitude become their
            // toString form, and each flag becomes "1" for true or "0" for false. The cast is
            // non-null and each flag is read with !!, so a null entity or a null isBackground,
            // isOffline or isStart throws instead of mapping. A null accessDate is allowed and
            // stays null. For example, flags true, false, true give "1", "0", "1".
            13 -> (p1 as GpsLogEntity).let {
                GpsLogService(
                    accessDate = it.accessDate?.time2str("yyyyMMddHHmmss"),
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString(),
                    isBackground = if (it.isBackground!!) "1" else "0",
                    isOffline = if (it.isOffline!!) "1" else "0",
                    isStart = if (it.isStart!!) "1" else "0"
                )
            }

            // Copies the 14 notification properties from the cache class into NotificationData.
            // Branch 8 does the reverse with the same list, so a value run through 7 and then 8
            // comes back as a NotificationCache with the same property values.
            7 -> (p1 as NotificationCache?).let {
                NotificationData(
                    informationId = it?.informationId,
                    publicInformationId = it?.publicInformationId,
                    stampRallyId = it?.stampRallyId,
                    checkCd = it?.checkCd,
                    url = it?.url,
                    title = it?.title,
                    message = it?.message,
                    releaseDt = it?.releaseDt,
                    newUpdateDt = it?.newUpdateDt,
                    isDel = it?.isDel,
                    isRichText = it?.isRichText,
                    richTextUrl = it?.richTextUrl,
                    richTextType = it?.richTextType,
                    isRead = it?.isRead
                )
            }

            // Inverse of branch 7, so the two property lists must stay in step; a field added in
            // one direction only would be lost on a round trip.
            8 -> (p1 as NotificationData?).let {
                NotificationCache(
                    informationId = it?.informationId,
                    publicInformationId = it?.publicInformationId,
                    stampRallyId = it?.stampRallyId,
                    checkCd = it?.checkCd,
                    url = it?.url,
                    title = it?.title,
                    message = it?.message,
                    releaseDt = it?.releaseDt,
                    newUpdateDt = it?.newUpdateDt,
                    isDel = it?.isDel,
                    isRichText = it?.isRichText,
                    richTextUrl = it?.richTextUrl,
                    richTextType = it?.richTextType,
                    isRead = it?.isRead
                )
            }

            // Copies nine badge properties under their snake_case names on both sides, unchanged,
            // and null input gives nine nulls.
            9 -> (p1 as BadgeEntity?).let {
                BadgeModel(
                    acquisition_dt = it?.acquisition_dt,
                    badge_file = it?.badge_file,
                    badge_id = it?.badge_id,
                    city_cd = it?.city_cd,
                    country_cd = it?.country_cd,
                    is_new_acquisition = it?.is_new_acquisition,
                    popup_guide = it?.popup_guide,
                    sort_idx = it?.sort_idx,
                    state_cd = it?.state_cd
                )
            }

            // Copies nine spot properties, qrValue and isOffline included, with no conversion, so
            // isOffline is passed as it is rather than turned into "1" or "0" text as in branch
            // 13.
            14 -> (p1 as SpotEntity?).let {
                SpotService(
                    spotKey = it?.spotKey,
                    accessDt = it?.accessDt,
                    stampRallyId = it?.stampRallyId,
                    spotId = it?.spotId,
                    entityNumber = it?.entityNumber,
                    latitude = it?.latitude,
                    longitude = it?.longitude,
                    qrValue = it?.qrValue,
                    isOffline = it?.isOffline,
                )
            }

            // Copies city_cd, city_nm and staytime from CityEntity into CityModel.
            10 -> (p1 as CityEntity?).let {
                CityModel(
                    city_cd = it?.city_cd,
                    city_nm = it?.city_nm,
                    staytime = it?.staytime
                )
            }

            // Builds PrintingTourUpdateData from tourId and canRegenerate. This branch goes from
            // the domain package to the data package, while branches 1 to 3 go from data to
            // domain.
            0 -> (p1 as PrintingTourUpdateEntity?).let {
                PrintingTourUpdateData(
                    tourId = it?.tourId,
                    canRegenerate = it?.canRegenerate
                )
            }

            // Carries only tourId and tourName into PrintingTourEntity.
            1 -> (p1 as PrintingTourData?).let {
                PrintingTourEntity(
                    tourId = it?.tourId,
                    tourName = it?.tourName
                )
            }

            // Copies ten photo properties, page, isEdited and isCover included, into
            // PrintingPhotoEntity without changing any of them.
            2 -> (p1 as PrintingPhotoData?).let {
                PrintingPhotoEntity(
                    id = it?.id,
                    tourId = it?.tourId,
                    spotKey = it?.spotKey,
                    spotName = it?.spotName,
                    path = it?.path,
                    dateTime = it?.dateTime,
                    state = it?.state,
                    page = it?.page,
                    isEdited = it?.isEdited,
                    isCover = it?.isCover
                )
            }

            // Copies eight properties, from spotKey through userEdited, into UserIxriTraEntity as
            // they are.
            3 -> (p1 as UserIxriTraData?).let {
                UserIxriTraEntity(
                    spotKey = it?.spotKey,
                    bookType = it?.bookType,
                    fileName = it?.fileName,
                    fileDate = it?.fileDate,
                    picText = it?.picText,
                    locationType = it?.locationType,
                    pageNum = it?.pageNum,
                    userEdited = it?.userEdited
                )
            }

            // Copies isPurchased and the four figures price, priceHardcover, shippingCost and tax,
            // without computing any total from them.
            15 -> (p1 as IxriTraEntity?).let {
                IxriTraService(
                    isPurchased = it?.isPurchased,
                    price = it?.price,
                    priceHardcover = it?.priceHardcover,
                    shippingCost = it?.shippingCost,
                    tax = it?.tax
                )
            }

            // Copies only id and name.
            16 -> (p1 as RecommendEntity?).let {
                RecommendService(
                    id = it?.id,
                    name = it?.name
                )
            }

            // ssid falls back to an empty string when the input or its ssid is null, so the cache
            // always gets a non-null ssid, while identity, password and domain may still be null.
            // For example, a null WifiConfigData yields ssid "" with the other three null.
            4 -> (p1 as WifiConfigData?).let {
                WifiConfigCache(
                    ssid = it?.ssid ?: "",
                    identity = it?.identity,
                    password = it?.password,
                    domain = it?.domain
                )
            }

            // Reverse of branch 4 but without the fallback. The cached ssid is passed as it is, so
            // a null ssid that went through branch 4 comes back as "" rather than null.
            5 -> (p1 as WifiConfigCache?).let {
                WifiConfigData(
                    ssid = it?.ssid,
                    identity = it?.identity,
                    password = it?.password,
                    domain = it?.domain
                )
            }

            // Copies five properties, the image and movie fields included, one to one into
            // LimitedInfoService.
            17 -> (p1 as LimitedInfoEntity?).let {
                LimitedInfoService(
                    title = it?.title,
                    imageUrl = it?.imageUrl,
                    text = it?.text,
                    movieUrl = it?.movieUrl,
                    movieId = it?.movieId
                )
            }

            // Copies eight prize properties, passcode and acquisitionDt included, unchanged.
            18 -> (p1 as PrizeEntity?).let {
                PrizeService(
                    acquisitionMode = it?.acquisitionMode,
                    imageUrl = it?.imageUrl,
                    expirationText = it?.expirationText,
                    placeNm = it?.placeNm,
                    text = it?.text,
                    title = it?.title,
                    passcode = it?.passcode,
                    acquisitionDt = it?.acquisitionDt
                )
            }

            // Copies isOpen, price, tax and isPurchased as they are, with no price arithmetic.
            19 -> (p1 as LimitedOptionEntity?).let {
                LimitedOptionService(
                    isOpen = it?.isOpen,
                    price = it?.price,
                    tax = it?.tax,
                    isPurchased = it?.isPurchased
                )
            }

            // Copies isBackground and calcInterval unchanged, so this flag stays as it is, unlike
            // the "1"/"0" text of branch 13.
            20 -> (p1 as GpsSettingsEntity?).let {
                GpsSettingsService(
                    isBackground = it?.isBackground,
                    calcInterval = it?.calcInterval
                )
            }

            // Copies ten properties, covering the site, contact, image, company, tel, text and
            // movie fields, one to one into DetailService.
            21 -> (p1 as DetailEntity?).let {
                DetailService(
                    siteUrlName = it?.siteUrlName,
                    siteUrl = it?.siteUrl,
                    contactUrlName = it?.contactUrlName,
                    contactUrl = it?.contactUrl,
                    imageUrl = it?.imageUrl,
                    company = it?.company,
                    tel = it?.tel,
                    text = it?.text,
                    movieId = it?.movieId,
                    movieUrl = it?.movieUrl
                )
            }

            // Copies only mapStatus and imageUrl.
            22 -> (p1 as MapEntity?).let {
                MapService(
                    mapStatus = it?.mapStatus,
                    imageUrl = it?.imageUrl
                )
            }

            // Dismisses the received dialog and returns the Unit from dismiss. The cast is
            // non-null, so p1 must be a DialogInterface, and null throws.
            23 -> (p1 as DialogInterface).let {
                it.dismiss()
            }

            // Does the same as branch 23, so either selector can serve as a dismiss action.
            24 -> (p1 as DialogInterface).let {
                it.dismiss()
            }

            // Copies title, message and approvalBtnText from AgreementData to AgreementEntity, and
            // branch 26 copies the same three the other way.
            25 -> (p1 as AgreementData?).let {
                AgreementEntity(
                    title = it?.title
                    ,
                    message = it?.message
                    ,
                    approvalBtnText = it?.approvalBtnText
                )
            }

            // Inverse of branch 25 with the same three fields.
            26 -> (p1 as AgreementEntity?).let {
                AgreementData(
                    title = it?.title
                    ,
                    message = it?.message
                    ,
                    approvalBtnText = it?.approvalBtnText
                )
            }

            // Copies all 26 purchase-history properties, from stampRallyId through informationId,
            // one to one from the data class to the entity. Branch 28 holds the reverse copy, and
            // the two lists must match for a round trip to keep every field.
            27 -> (p1 as PurchaseHistoryData?).let {
                PurchaseHistoryEntity(
                    stampRallyId = it?.stampRallyId
                    ,
                    checkCd = it?.checkCd
                    ,
                    totalPrice = it?.totalPrice
                    ,
                    purchaseDt = it?.purchaseDt
                    ,
                    title = it?.title
                    ,
                    imageUrl = it?.imageUrl
                    ,
                    tourAddress = it?.tourAddress
                    ,
                    type = it?.type
                    ,
                    couponLabel = it?.couponLabel
                    ,
                    shippingCost = it?.shippingCost
                    ,
                    optionValue = it?.optionValue
                    ,
                    taxValue = it?.taxValue
                    ,
                    price = it?.price
                    ,
                    tax = it?.tax
                    ,
                    quantity = it?.quantity
                    ,
                    period = it?.period
                    ,
                    userNm1 = it?.userNm1
                    ,
                    userNm2 = it?.userNm2
                    ,
                    userKn1 = it?.userKn1
                    ,
                    userKn2 = it?.userKn2
                    ,
                    userAddress = it?.userAddress
                    ,
                    postCd = it?.postCd
                    ,
                    telephone = it?.telephone
                    ,
                    orderId = it?.orderId
                    ,
                    insuranceUrl = it?.insuranceUrl
                    ,
                    informationId = it?.informationId)
            }

            // Reverse of branch 27, entity back to data, with the same 26 properties in the same
            // order.
            28 -> (p1 as PurchaseHistoryEntity?).let {
                PurchaseHistoryData(
                    stampRallyId = it?.stampRallyId
                    ,
                    checkCd = it?.checkCd
                    ,
                    totalPrice = it?.totalPrice
                    ,
                    purchaseDt = it?.purchaseDt
                    ,
                    title = it?.title
                    ,
                    imageUrl = it?.imageUrl
                    ,
                    tourAddress = it?.tourAddress
                    ,
                    type = it?.type
                    ,
                    couponLabel = it?.couponLabel
                    ,
                    shippingCost = it?.shippingCost
                    ,
                    optionValue = it?.optionValue
                    ,
                    taxValue = it?.taxValue
                    ,
                    price = it?.price
                    ,
                    tax = it?.tax
                    ,
                    quantity = it?.quantity
                    ,
                    period = it?.period
                    ,
                    userNm1 = it?.userNm1
                    ,
                    userNm2 = it?.userNm2
                    ,
                    userKn1 = it?.userKn1
                    ,
                    userKn2 = it?.userKn2
                    ,
                    userAddress = it?.userAddress
                    ,
                    postCd = it?.postCd
                    ,
                    telephone = it?.telephone
                    ,
                    orderId = it?.orderId
                    ,
                    insuranceUrl = it?.insuranceUrl
                    ,
                    informationId = it?.informationId)
            }

            else -> (p1 as PurchaseRecordEntity?).let {
                // Reached for every m not matched above. It copies orderKey and hasDisplayed from
                // PurchaseRecordEntity into PurchaseRecordData, and a null input gives both as
                // null.
                PurchaseRecordData(
                    orderKey = it?.orderKey
                    ,
                    hasDisplayed = it?.hasDisplayed
                )
            }
        }
    }

}
