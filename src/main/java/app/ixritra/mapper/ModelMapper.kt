/*
 * Converts one value between the cache, data, entity, presentation and UI shapes of the app's
 * photo, coupon, language, tour, spot, geofence and range types. The integer fixed at construction
 * selects the conversion, and each call casts its untyped argument to the type that branch
 * expects. A value of the wrong type throws ClassCastException instead of returning null. Most
 * single-object branches accept null and return an object whose fields are all null, while
 * branches 6 and 11 require a non-null list. Two branches only check a dialog argument, and one
 * registers Koin factory definitions on the module it is given; instances share no state beyond
 * the immutable type.
 */
package app.ixritra.mapper

import android.content.DialogInterface
import app.bundle.ServiceBundle
import app.cache.SpotCacheSource
import app.cache.SpotCacheStore
import app.config.ConfigStore
import app.converter.ConverterHolder
import app.converter.ConverterMapper
import app.converter.ConverterPair
import app.coupon.CouponComponent
import app.context.ContextProvider
import app.core.cache.CacheHolder
import app.core.cache.ListMapper
import app.di2.AppDependencies
import app.geofence.RequestBundle
import app.holder.ServiceClientHolder
import app.holder.ServiceHolder
import app.insurance.InsuranceMapper
import app.insurance.mapping2.InsuranceSaver
import app.language.mapper.LanguageMappers
import app.language.mapper2.LanguageMapperHolder
import app.location.mapper.LocationMapper
import app.location.mapper.MapperHolder
import app.agreement.mapper.AgreementMapper
import app.agreement.store.AgreementStore
import app.ixritra.IxritraApi
import app.mapper4.StatusMapper
import app.mapper5.SpotMapperHolder
import app.mapper6.SpotKeyMapper
import app.mapper7.ShareMapper
import app.mapper7.ShareStore
import app.mapper8.DetailMappers
import app.mapper8.IxriTraFactory
import app.mapper8.IxriTraMappers
import app.mapper8.PrintingUtils
import app.mapper8.ResponseListMapper
import app.mapper8.SpotBundleMapper
import app.mapper8.SpotDataListMapper
import app.mapper8.SpotHolderMapper
import app.mapper8.SpotMappers
import app.mapper8.SpotPreviewMapper
import app.mapper8.SpotResponseMapper
import app.mapper8.SpotTourMappers
import app.notification2.NotificationSettingsStore
import app.passport.sync.PassportService
import app.passport.sync.PassportDataConverter as PassportConverter
import app.product.ProductHolder
import app.product.ProductMapper
import app.settings.SettingsCache
import app.settings.SettingsSource
import app.status.GeofenceStore
import app.tour.SettingsStore
import app.tour.TourRepository
import app.tour.mapper.TourMapper
import app.dispatch3.GeofenceMappers
import app.dispatch3.ListMappers
import com.ixmero.data.component.detail.entity.TourSetStatusData
import com.ixmero.data.component.language.entity.LanguageCodeData
import com.ixmero.data.component.language.entity.LanguageData
import com.ixmero.data.component.tour.entity.JoinTourData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.SuspendTourData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.domain.component.detail.entity.PrizeEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.detail.entity.TourSetStatusEntity
import com.ixmero.domain.component.language.entity.LanguageCodeEntity
import com.ixmero.domain.component.language.entity.LanguageEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.RangeEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.local.component.detail.model.JoinTourCache
import com.ixmero.local.component.detail.model.SuspendTourCache
import com.ixmero.local.component.tour.model.SpotDataCache
import com.ixmero.local.component.tour.model.TourSetStatusCache
import com.ixmero.presentation.component.detail.model.BaseSetSpotModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.PrizeModel
import com.ixmero.presentation.component.detail.model.RangeModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.detail.model.TourSetStatusModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.status.model.GeofenceModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import org.koin.core.module.Module
import ixritra.mapping.BookUseCases
import ixritra.mapping.CartUseCases
import ixritra.mapping.ConfigProvider
import ixritra.mapping.ImageUseCases
import ixritra.mapping.OrderUseCases
import ixritra.mapping.ProductUseCases
import ixritra.mapping.SpotUseCases
import ixritra.mapping.TourUseCases

/**
 * Implements the function type so an instance can be passed wherever a plain (Any?) -> Any? is
 * expected; callers must cast the result back to the type the chosen branch builds. Any type
 * outside 0..28, including negative numbers, takes the else branch.
 */
class ModelMapper(val type :Int) : (Any?) -> Any? {

    /**
     * Each branch both picks the conversion and returns its result, so the when expression's value
     * is the function's value.
     */
    override fun invoke(model: Any?): Any? {
        return when (type) {
            // A null list yields an empty list rather than null, and a null element still produces
            // a ChoosePhoto with null id and path that counts as selectable.
            0 -> {
                // A photo counts as selectable unless it is known to be printed
                (model as List<AllSpotPhoto?>?)?.map {
                    ChoosePhoto(it?.id, it?.path, it?.isPrinted != true)
                } ?: emptyList<ChoosePhoto>()
            }
            1 -> {
                // Arguments are passed by position, so they must follow the PrintingPhoto
                // constructor's parameter order; neighbouring parameters of the same type would
                // swap silently if that order changed.
                val entity = model as PrintingPhotoEntity?
                PrintingPhoto(entity?.id, entity?.tourId, entity?.spotKey, entity?.spotName, entity?.path, entity?.dateTime, entity?.state, entity?.page, entity?.isEdited, entity?.isCover)
            }
            2 -> {
                // Reverses branch 1 field for field, so converting with type 1 and then type 2
                // keeps all ten values.
                val photo = model as PrintingPhoto?
                PrintingPhotoEntity(photo?.id, photo?.tourId, photo?.spotKey, photo?.spotName, photo?.path, photo?.dateTime, photo?.state, photo?.page, photo?.isEdited, photo?.isCover)
            }
            3 -> {
                // The first five values go by position and nearInDate goes by name, so its
                // position in the entity constructor may differ from the model's.
                val photoModel = model as AllSpotPhotoModel?
                AllSpotPhotoEntity(photoModel?.id, photoModel?.state, photoModel?.dateTime, photoModel?.path, photoModel?.isPrinted, nearInDate = photoModel?.nearInDate)
            }
            4 -> {
                // Branch 5 performs the reverse conversion, so a coupon sent through 4 and then 5
                // keeps its type, value type, value, label and limit price.
                val coupon = model as Coupon?
                CouponEntity(coupon?.couponType, coupon?.valueType, coupon?.value, coupon?.label, coupon?.limitPrice)
            }
            5 -> {
                // Same conversion as branch 7; callers may hold either type and get equal results.
                val entity = model as CouponEntity?
                Coupon(entity?.couponType, entity?.valueType, entity?.value, entity?.label, entity?.limitPrice)
            }
            6 -> {
                (model as List<PrintingPhotoModel>).map {
                    PrintingPhoto(it.id, it.tourId, it.spotKey, it.spotName, it.path, it.dateTime, it.state, it.page, it.isEdited, it.isCover)
                }
            }
            7 -> {
                // Same conversion as branch 5.
                val entity = model as CouponEntity?
                Coupon(entity?.couponType, entity?.valueType, entity?.value, entity?.label, entity?.limitPrice)
            }
            8 -> {
                // Dialog button callback with no further action
                model as DialogInterface
                Unit
            }
            9 -> {
                // Behaves exactly like branch 8: checks the argument is a DialogInterface and
                // returns Unit.
                model as DialogInterface
                Unit
            }
            10 -> {
                // Only the two platform codes are copied, by position, and a null argument gives
                // an entity with both codes null.
                val data = model as LanguageCodeData?
                LanguageCodeEntity(data?.ios, data?.android)
            }
            11 -> {
                (model as List<LanguageEntity>).map {
                    LanguageData(langId = it.langId, langName = it.langName, langResource = it.langResource, updateDt = it.updateDt)
                }
            }
            12 -> {
                // Registers every mapper and use case as a factory definition
                (model as Module).run {
                    factory { SpotCacheStore(get()) }
                    factory { SpotCacheSource(get()) }
                    factory { TourMapper() }
                    factory { LanguageMappers() }

                    factory { ListMappers() }

                    // The fully qualified name separates this class from the imported ListMappers
                    // of the dispatch package; Koin keys definitions by class, so the two do not
                    // replace each other.
                    factory { app.mapping3.ListMappers() }

                    factory { AgreementMapper() }
                    factory { StatusMapper() }
                    factory { MapperHolder() }
                    // The number of get() calls must match the constructor's parameters; each is
                    // resolved by its parameter type.
                    factory { SpotMapperHolder(get(), get(), get()) }

                    factory { SpotKeyMapper(get()) }
                    factory { ShareMapper(get(), get()) }
                    factory { InsuranceMapper() }
                    factory { SpotBundleMapper(get()) }
                    factory { SpotResponseMapper(get()) }
                    factory { SpotMappers(get(), get(), get(), get()) }
                    factory { SpotPreviewMapper() }
                    factory { SpotHolderMapper(get()) }

                    factory { IxriTraMappers() }
                    factory { DetailMappers() }
                    factory { IxriTraFactory() }
                    factory { ResponseListMapper() }
                    factory { LocationMapper() }
                    factory { SpotDataListMapper() }
                    factory { SpotTourMappers() }
                    factory { PassportConverter() }
                    factory { PrintingUtils() }
                    factory { ListMapper() }
                    factory { CacheHolder() }
                    factory { ConverterHolder() }
                    factory { ConverterMapper(get(), get()) }
                    factory { ConverterPair() }
                    factory { GeofenceMappers() }
                    factory { ShareStore() }
                    factory { ConfigStore() }
                    factory { SettingsSource(get()) }
                    factory { SettingsCache() }
                    factory { TourRepository(get(), get(), get(), get()) }
                    factory { LanguageMapperHolder() }
                    factory { ProductMapper() }
                    factory { NotificationSettingsStore(get(), get()) }
                    factory { AgreementStore(get(), get(), get()) }
                    factory { GeofenceStore(get(), get(), get()) }

                    factory { ServiceBundle(get(), get(), get(), get(), get()) }
                    factory { AppDependencies(get(), get(), get(), get()) }
                    factory { CouponComponent(get(), get()) }
                    factory { ContextProvider(get()) }
                    factory { InsuranceSaver(get(), get(), get()) }

                    factory { TourUseCases(get(), get()) }
                    factory { SpotUseCases(get()) }
                    factory { OrderUseCases(get(), get()) }
                    factory { ProductUseCases(get(), get()) }
                    factory { ImageUseCases(get()) }
                    factory { BookUseCases(get()) }
                    factory { PassportService(get(), get(), get()) }
                    factory { ConfigProvider(get(), get(), get()) }
                    factory { CartUseCases(get()) }
                    factory { IxritraApi(get(), get()) }
                    factory { ServiceClientHolder(get(), get(), get()) }
                    factory { ServiceHolder(get(), get()) }
                    factory { ProductHolder(get(), get()) }
                    factory { RequestBundle(get(), get(), get(), get()) }
                    factory { SettingsStore(get()) }
                }
                // The registrations are side effects on the given module, so the branch returns
                // Unit.
                Unit
            }
            13 -> {
                val cache = model as SpotDataCache?
                SpotDataData(spotId = cache?.spotId, spotKey = cache?.spotKey, spotName = cache?.spotName, rssiLvl = cache?.rssiLvl, latitude = cache?.latitude, longitude = cache?.longitude, sortIdx = cache?.sortIdx)
            }
            14 -> {
                val data = model as SpotDataData?
                SpotDataCache(spotId = data?.spotId, spotKey = data?.spotKey, spotName = data?.spotName, rssiLvl = data?.rssiLvl, latitude = data?.latitude, longitude = data?.longitude, sortIdx = data?.sortIdx)
            }
            15 -> {
                val cache = model as JoinTourCache?
                JoinTourData(cache?.stampRallyId, cache?.campaignCode, cache?.accessDt, cache?.isOffline)
            }
            16 -> {
                val data = model as JoinTourData?
                JoinTourCache(data?.stampRallyId, data?.campaignCode, data?.accessDt, data?.isOffline)
            }
            17 -> {
                val cache = model as SuspendTourCache?
                SuspendTourData(cache?.stampRallyId, cache?.isSuspending)
            }
            18 -> {
                val data = model as SuspendTourData?
                SuspendTourCache(data?.stampRallyId, data?.isSuspending)
            }
            19 -> {
                val data = model as TourSetStatusData?
                TourSetStatusCache(data?.tour_id.toString(), data?.tour_title, data?.info_id, data?.status)
            }
            20 -> {
                val cache = model as TourSetStatusCache?
                TourSetStatusData(cache?.tour_id.toString(), cache?.tour_title, cache?.info_id, cache?.status)
            }
            21 -> {
                val entity = model as BaseSetSpotEntity?
                BaseSetSpotModel(entity?.result, entity?.nowDt)
            }
            22 -> {
                val entity = model as PrizeEntity?
                PrizeModel(entity?.status, entity?.message, entity?.passCode, entity?.prizeUrl, entity?.isWebView, entity?.acquisitionDt, entity?.price, entity?.tax, entity?.isPurchased)
            }
            23 -> {
                val tourModel = model as JoinTourModel?
                JoinTourEntity(tourModel?.stampRallyId, tourModel?.campaignCode, tourModel?.accessDt, tourModel?.isOffline)
            }
            24 -> {
                val tourModel = model as SuspendTourModel?
                SuspendTourEntity(tourModel?.stampRallyId, tourModel?.isSuspending)
            }
            25 -> {
                val statusModel = model as TourSetStatusModel?
                TourSetStatusEntity(statusModel?.tour_id.toString(), statusModel?.tour_title, statusModel?.info_id, statusModel?.status)
            }
            26 -> {
                val entity = model as TourSetStatusEntity?
                TourSetStatusModel(entity?.tour_id.toString(), entity?.tour_title, entity?.info_id, entity?.status)
            }
            27 -> {
                val entity = model as SpotDataEntity?
                SpotDataModel(spotId = entity?.spotId, spotKey = entity?.spotKey, spotName = entity?.spotName, rssiLvl = entity?.rssiLvl, latitude = entity?.latitude, longitude = entity?.longitude, sortIdx = entity?.sortIdx)
            }
            28 -> {
                val entity = model as GeofenceEntity?
                GeofenceModel(geofenceId = entity?.geofenceId,
                    geofenceType = entity?.geofenceType,
                    stampRallyId = entity?.stampRallyId,
                    title = entity?.title,
                    message = entity?.message,
                    url = entity?.url,
                    latitude = entity?.latitude,
                    longitude = entity?.longitude,
                    range = entity?.range,
                    fromDt = entity?.fromDt,
                    toDt = entity?.toDt,
                    langKey = entity?.langKey,
                    spotKey = entity?.spotKey,
                    checkCd = entity?.checkCd,
                    geofenceInterval = entity?.geofenceInterval,
                    lastSentDt = entity?.lastSentDt
                    )
            }
            else -> (model as List<RangeEntity>?)?.map {
                // A null list gives an empty list, but a null element inside a non-null list
                // throws when its dates are read. Only the from and to dates are carried into each
                // RangeModel.
                RangeModel(it.from_dt, it.to_dt)
            } ?: emptyList<RangeModel>()
        }
    }
}
