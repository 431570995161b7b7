/*
 * Builds the on-device persistence graph for Koin: the preferences, one Room database, its DAOs,
 * the Room mappers, and the local sources that the data layer receives under its repository and
 * cache interfaces. The preferences, the database and every DAO are singles, created on first
 * resolution and then shared. Mappers and sources are factories, built anew each time but always
 * over those same singles. A request for an interface resolves its source, whose get() calls pull
 * mappers and DAOs by type, and the first DAO resolved builds the database itself. Every type a
 * get() asks for must be defined in some loaded module by the time the source is first requested.
 */
package app.di.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.ad.AdRepository
import app.ad.TourRepository
import app.agreement.AgreementStore
import app.cache.JoinedTourCacheStore
import app.cache.MultiPrizeCacheStore
import app.cache.TourSetStatusCacheStore
import app.cache.dao.GalleryPhotoCacheDao
import app.cache.dao.PrintingIxriTraCacheDao
import app.cache.dao.PrintingPhotoCacheDao
import app.cache.dao.PrintingTourCacheDao
import app.cache.dao.PurchaseIxriTraCacheDao
import app.cache.dao.SpotCacheDao
import app.cache.dao.TourCacheDao
import app.geofence4.GeofenceRepository
import app.geofence4.InterruptInformationRepository
import app.gps.GpsLogRepository
import app.language2.LanguageStore
import app.search.cache.SearchCacheStore
import app.search.cache.SearchResultSource
import app.stamp.StampRepository
import app.tour.join.AppSharedPreferences
import app.wifi.WifiConfigRepository
import com.ixmero.database.SpotTourDatabase
import com.ixmero.database.dao.AdDao
import com.ixmero.database.dao.AgreementDao
import com.ixmero.database.dao.AllSpotDao
import com.ixmero.database.dao.AllTourDao
import com.ixmero.database.dao.GalleryPhotoDao
import com.ixmero.database.dao.GeofenceDao
import com.ixmero.database.dao.InsuranceDao
import com.ixmero.database.dao.InterruptInformationDao
import com.ixmero.database.dao.LanguageDao
import com.ixmero.database.dao.LocationDao
import com.ixmero.database.dao.MultiPrizeDao
import com.ixmero.database.dao.NotificationDao
import com.ixmero.database.dao.PassportDao
import com.ixmero.database.dao.PrintingIxriTraDao
import com.ixmero.database.dao.PrintingPhotoDao
import com.ixmero.database.dao.PrintingTourDao
import com.ixmero.database.dao.PurchaseHistoryDao
import com.ixmero.database.dao.PurchaseIxriTraDao
import com.ixmero.database.dao.PurchaseOrderDao
import com.ixmero.database.dao.PurchaseRecordDao
import com.ixmero.database.dao.SearchKeywordDao
import com.ixmero.database.dao.SearchResultDao
import com.ixmero.database.dao.StampDao
import com.ixmero.database.dao.TourDao
import com.ixmero.database.dao.TourSetStatusDao
import com.ixmero.database.dao.TourStatusDao
import com.ixmero.database.dao.WifiConfigDao
import com.ixmero.database.mapper.AgreementRoomMapper
import com.ixmero.database.mapper.AllSpotPhotoUpdateRoomMapper
import com.ixmero.database.mapper.AllSpotRoomMapper
import com.ixmero.database.mapper.AllSpotUpdateRoomMapper
import com.ixmero.database.mapper.AllTourRoomMapper
import com.ixmero.database.mapper.AllTourSpotRoomMapper
import com.ixmero.database.mapper.GalleryPhotoRoomMapper
import com.ixmero.database.mapper.GeofenceRoomMapper
import com.ixmero.database.mapper.InsuranceRoomMapper
import com.ixmero.database.mapper.InterruptInformationRoomMapper
import com.ixmero.database.mapper.LanguageMapper
import com.ixmero.database.mapper.LocationRoomMapper
import com.ixmero.database.mapper.MultiPrizeRoomMapper
import com.ixmero.database.mapper.NotificationRoomMapper
import com.ixmero.database.mapper.PassportRoomMapper
import com.ixmero.database.mapper.PrintingPhotoRoomMapper
import com.ixmero.database.mapper.PrintingTourPhotoRoomMapper
import com.ixmero.database.mapper.PrintingTourRoomMapper
import com.ixmero.database.mapper.PurchaseHistoryRoomMapper
import com.ixmero.database.mapper.PurchaseIxriTraRoomMapper
import com.ixmero.database.mapper.PurchaseOrderRoomMapper
import com.ixmero.database.mapper.PurchaseRecordRoomMapper
import com.ixmero.database.mapper.SearchKeywordRoomMapper
import com.ixmero.database.mapper.SearchResultRoomMapper
import com.ixmero.database.mapper.StampRoomMapper
import com.ixmero.database.mapper.StampSentUpdateRoomMapper
import com.ixmero.database.mapper.TourRoomMapper
import com.ixmero.database.mapper.TourSetStatusRoomMapper
import com.ixmero.database.mapper.TourStatusRoomMapper
import com.ixmero.database.mapper.WifiConfigRoomMapper
import com.ixmero.database.source.AdSourceImpl
import com.ixmero.database.source.AgreementSourceImpl
import com.ixmero.database.source.AllSpotSourceImpl
import com.ixmero.database.source.AllTourSourceImpl
import com.ixmero.database.source.GalleryPhotoSourceImpl
import com.ixmero.database.source.GeofenceSourceImpl
import com.ixmero.database.source.InsuranceSourceImpl
import com.ixmero.database.source.InterruptInformationSourceImpl
import com.ixmero.database.source.LanguageSourceImpl
import com.ixmero.database.source.LocationSourceImpl
import com.ixmero.database.source.MultiPrizeSourceImpl
import com.ixmero.database.source.NotificationSourceImpl
import com.ixmero.database.source.PassportSourceImpl
import com.ixmero.database.source.PrintingIxriTraSourceImpl
import com.ixmero.database.source.PrintingPhotoSourceImpl
import com.ixmero.database.source.PrintingTourSourceImpl
import com.ixmero.database.source.PurchaseHistorySourceImpl
import com.ixmero.database.source.PurchaseIxriTraSourceImpl
import com.ixmero.database.source.PurchaseOrderSourceImpl
import com.ixmero.database.source.PurchaseRecordSourceImpl
import com.ixmero.database.source.SearchKeywordSourceImpl
import com.ixmero.database.source.SearchResultSourceImpl
import com.ixmero.database.source.StampSourceImpl
import com.ixmero.database.source.TourSetStatusSourceImpl
import com.ixmero.database.source.TourSourceImpl
import com.ixmero.database.source.TourStatusSourceImpl
import com.ixmero.database.source.WifiConfigSourceImpl
import insurance2.InsuranceRepository
import notification.NotificationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import passport.PassportRepository
import purchase.PurchaseHistoryRepository
import purchase.PurchaseOrderRepository
import purchase.PurchaseRecordRepository

/** File name of the app's Room database. */
private const val DATABASE_NAME = "spot_tour.db"

/**
 * What the app keeps on the device: its preferences (DefinitionFactory2 ids 14/15) and the Room
 * database with its DAOs, the Room mappers and the local sources, each bound to the repository
 * interface the data layer asks for.
 */
val storageModule = module {
    // The app's preferences file, under its Koin name and as the plain SharedPreferences that
    // AppSharedPreferences (id 15) wraps: the values one writes, the other reads (user_id...).
    single(named("shared_preferences")) {
        // MODE_PRIVATE limits the file to this app, and the framework returns the same instance
        // for the same name within the process.
        androidContext().getSharedPreferences("spot_tour_preferences", Context.MODE_PRIVATE)
    }
    // Aliases the named single instead of opening the file again, so both keys give the same
    // object.
    single<SharedPreferences> { get(named("shared_preferences")) }
    // Takes the unnamed SharedPreferences above, found by type.
    single { AppSharedPreferences(get()) }

    // Database and DAOs
    single { Room.databaseBuilder(androidContext(), SpotTourDatabase::class.java, DATABASE_NAME).build() }
    // Room's build does not open the file; the first DAO query does. No allowMainThreadQueries is
    // set, so blocking queries on the main thread throw IllegalStateException.
    single<TourDao> { get<SpotTourDatabase>().tourDao() }
    // Each DAO single calls its accessor once and keeps the result, so all sources share one DAO
    // object per type.
    single<PrintingPhotoDao> { get<SpotTourDatabase>().printingPhotoDao() }
    single<PrintingTourDao> { get<SpotTourDatabase>().printingTourDao() }
    // Singles are created lazily, so a DAO that nothing requests never has its accessor called.
    single<PrintingIxriTraDao> { get<SpotTourDatabase>().printingIxriTraDao() }
    single<LocationDao> { get<SpotTourDatabase>().locationDao() }
    single<PurchaseRecordDao> { get<SpotTourDatabase>().purchaseRecordDao() }
    single<TourStatusDao> { get<SpotTourDatabase>().tourStatusDao() }
    single<TourSetStatusDao> { get<SpotTourDatabase>().tourSetStatusDao() }
    single<StampDao> { get<SpotTourDatabase>().stampDao() }
    single<InsuranceDao> { get<SpotTourDatabase>().insuranceDao() }
    single<InterruptInformationDao> { get<SpotTourDatabase>().interruptInformationDao() }
    single<PurchaseHistoryDao> { get<SpotTourDatabase>().purchaseHistoryDao() }
    single<PurchaseOrderDao> { get<SpotTourDatabase>().purchaseOrderDao() }
    single<PurchaseIxriTraDao> { get<SpotTourDatabase>().purchaseIxriTraDao() }
    single<LanguageDao> { get<SpotTourDatabase>().languageDao() }
    single<MultiPrizeDao> { get<SpotTourDatabase>().multiPrizeDao() }
    single<NotificationDao> { get<SpotTourDatabase>().notificationDao() }
    single<PassportDao> { get<SpotTourDatabase>().passportDao() }
    single<WifiConfigDao> { get<SpotTourDatabase>().wifiConfigDao() }
    single<AllSpotDao> { get<SpotTourDatabase>().allSpotDao() }
    single<AllTourDao> { get<SpotTourDatabase>().allTourDao() }
    single<GalleryPhotoDao> { get<SpotTourDatabase>().galleryPhotoDao() }
    single<SearchResultDao> { get<SpotTourDatabase>().searchResultDao() }
    single<SearchKeywordDao> { get<SpotTourDatabase>().searchKeywordDao() }
    single<GeofenceDao> { get<SpotTourDatabase>().geofenceDao() }
    single<AgreementDao> { get<SpotTourDatabase>().agreementDao() }
    // Every accessor named in these singles must exist on SpotTourDatabase, and a DAO left out
    // here cannot be requested through Koin.
    single<AdDao> { get<SpotTourDatabase>().adDao() }

    // Room mappers
    factory { AgreementRoomMapper() }
    // The mappers take no constructor arguments and are factories, so each source gets its own
    // instance.
    factory { AllSpotPhotoUpdateRoomMapper() }
    factory { AllSpotRoomMapper() }
    factory { AllSpotUpdateRoomMapper() }
    factory { AllTourRoomMapper() }
    factory { AllTourSpotRoomMapper() }
    factory { GalleryPhotoRoomMapper() }
    factory { GeofenceRoomMapper() }
    factory { InsuranceRoomMapper() }
    factory { InterruptInformationRoomMapper() }
    factory { LanguageMapper() }
    factory { LocationRoomMapper() }
    factory { MultiPrizeRoomMapper() }
    factory { NotificationRoomMapper() }
    factory { PassportRoomMapper() }
    factory { PrintingPhotoRoomMapper() }
    factory { PrintingTourPhotoRoomMapper() }
    factory { PrintingTourRoomMapper() }
    factory { PurchaseHistoryRoomMapper() }
    factory { PurchaseIxriTraRoomMapper() }
    factory { PurchaseOrderRoomMapper() }
    factory { PurchaseRecordRoomMapper() }
    factory { SearchKeywordRoomMapper() }
    factory { SearchResultRoomMapper() }
    factory { StampRoomMapper() }
    // The update mappers are factories like the rest; which source receives each one depends on
    // the parameter types of the source constructors.
    factory { StampSentUpdateRoomMapper() }
    factory { TourRoomMapper() }
    factory { TourSetStatusRoomMapper() }
    factory { TourStatusRoomMapper() }
    factory { WifiConfigRoomMapper() }

    // Local sources under the repository interfaces they implement
    factory<AdRepository> { AdSourceImpl(get(), get()) }
    // Each source is bound under its interface type only, so asking Koin for the Impl class itself
    // finds no definition.
    factory<AgreementStore> { AgreementSourceImpl(get(), get()) }
    // Takes five arguments resolved by type, the most of any source, and every one of those types
    // needs a definition before SpotCacheDao can be built.
    factory<SpotCacheDao> { AllSpotSourceImpl(get(), get(), get(), get(), get()) }
    factory<TourCacheDao> { AllTourSourceImpl(get(), get()) }
    // GalleryPhotoCacheDao, like the other app.cache.dao types, is satisfied by a source, not by a
    // Room DAO from the database.
    factory<GalleryPhotoCacheDao> { GalleryPhotoSourceImpl(get(), get()) }
    factory<GeofenceRepository> { GeofenceSourceImpl(get(), get()) }
    factory<InsuranceRepository> { InsuranceSourceImpl(get(), get()) }
    factory<InterruptInformationRepository> { InterruptInformationSourceImpl(get(), get()) }
    factory<LanguageStore> { LanguageSourceImpl(get(), get()) }
    // The GPS log use-case classes such as DeviceCache take their GpsLogRepository from here, as a
    // LocationSourceImpl.
    factory<GpsLogRepository> { LocationSourceImpl(get(), get()) }
    factory<MultiPrizeCacheStore> { MultiPrizeSourceImpl(get(), get()) }
    // NotificationRepository, InsuranceRepository and the purchase repositories come from other
    // packages but are bound here to local sources, so this module must be loaded for them to
    // resolve.
    factory<NotificationRepository> { NotificationSourceImpl(get(), get()) }
    // This is the PassportRepository that repositoryModule's PassportLocalStore asks for, so that
    // module needs this one loaded.
    factory<PassportRepository> { PassportSourceImpl(get(), get()) }
    factory<PrintingIxriTraCacheDao> { PrintingIxriTraSourceImpl(get(), get()) }
    // Takes three arguments by type, like StampSourceImpl, where most sources here take two.
    factory<PrintingPhotoCacheDao> { PrintingPhotoSourceImpl(get(), get(), get()) }
    factory<PrintingTourCacheDao> { PrintingTourSourceImpl(get(), get()) }
    factory<PurchaseHistoryRepository> { PurchaseHistorySourceImpl(get(), get()) }
    factory<PurchaseIxriTraCacheDao> { PurchaseIxriTraSourceImpl(get(), get()) }
    factory<PurchaseOrderRepository> { PurchaseOrderSourceImpl(get(), get()) }
    factory<PurchaseRecordRepository> { PurchaseRecordSourceImpl(get(), get()) }
    // SearchCacheStore is served by the keyword source; search results have their own binding just
    // below.
    factory<SearchCacheStore> { SearchKeywordSourceImpl(get(), get()) }
    factory<SearchResultSource> { SearchResultSourceImpl(get(), get()) }
    factory<StampRepository> { StampSourceImpl(get(), get(), get()) }
    factory<TourSetStatusCacheStore> { TourSetStatusSourceImpl(get(), get()) }
    // TourRepository gets TourSourceImpl, while the joined-tour cache below gets
    // TourStatusSourceImpl instead.
    factory<TourRepository> { TourSourceImpl(get(), get()) }
    factory<JoinedTourCacheStore> { TourStatusSourceImpl(get(), get()) }
    // A factory like the rest, so each WifiConfigRepository request yields a new source over the
    // same DAO singles.
    factory<WifiConfigRepository> { WifiConfigSourceImpl(get(), get()) }
}
