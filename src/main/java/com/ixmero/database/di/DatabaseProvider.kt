/*
 * Builds the objects of the local storage layer for Koin: each function takes the resolving scope
 * and returns one DAO, mapper or local source. DAO providers ask the scope for SpotTourDatabase
 * and call its DAO getter, so the database definition must resolve before any DAO can. Mapper
 * providers need nothing from the scope and return a new instance on every call. Source providers
 * fetch all their constructor arguments from the same scope. No provider reads params, so
 * parameters passed at injection time change nothing.
 */
package com.ixmero.database.di

import androidx.room.Room
import com.ixmero.database.SpotTourDatabase
import com.ixmero.database.mapper.*
import com.ixmero.database.source.*
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The providers of the local component (DatabaseDispatchA/B hand each Koin definition here): DAOs
 * come from the one SpotTourDatabase of the scope, room mappers are made fresh, and each local
 * source gets its DAO and mapper from the scope.
 */
fun adDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().adDao()
/**
 * Every DAO provider here has this shape. spotTourDatabase builds a new database object each time
 * it is called, so whether all DAOs share one database depends on how that definition is
 * registered in the scope.
 */
fun agreementDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().agreementDao()
/**
 * Each call returns a fresh mapper and takes nothing from the scope, so a mapper never fails for
 * lack of another definition.
 */
fun agreementRoomMapper(scope: Scope, params: ParametersHolder) = AgreementRoomMapper()
/**
 * Each scope.get() takes its type from the matching AgreementSourceImpl constructor parameter, so
 * the two identical-looking calls resolve two different definitions. If either type has no
 * definition in the scope, Koin fails the lookup when the source is built.
 */
fun agreementSource(scope: Scope, params: ParametersHolder) = AgreementSourceImpl(scope.get(), scope.get())
fun allSpotPhotoUpdateRoomMapper(scope: Scope, params: ParametersHolder) = AllSpotPhotoUpdateRoomMapper()
fun allSpotRoomMapper(scope: Scope, params: ParametersHolder) = AllSpotRoomMapper()
/**
 * Five dependencies, each typed by its constructor position. Reordering the AllSpotSourceImpl
 * parameters needs no change here, but adding one needs another scope.get().
 */
fun allSpotSource(scope: Scope, params: ParametersHolder) = AllSpotSourceImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
fun allSpotUpdateRoomMapper(scope: Scope, params: ParametersHolder) = AllSpotUpdateRoomMapper()
fun allTourRoomMapper(scope: Scope, params: ParametersHolder) = AllTourRoomMapper()
fun allTourSource(scope: Scope, params: ParametersHolder) = AllTourSourceImpl(scope.get(), scope.get())
fun allTourSpotRoomMapper(scope: Scope, params: ParametersHolder) = AllTourSpotRoomMapper()
fun galleryPhotoDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().galleryPhotoDao()
fun galleryPhotoRoomMapper(scope: Scope, params: ParametersHolder) = GalleryPhotoRoomMapper()
fun geofenceDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().geofenceDao()
fun geofenceRoomMapper(scope: Scope, params: ParametersHolder) = GeofenceRoomMapper()
fun insuranceDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().insuranceDao()
fun insuranceRoomMapper(scope: Scope, params: ParametersHolder) = InsuranceRoomMapper()
fun interruptInformationDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().interruptInformationDao()
fun interruptInformationRoomMapper(scope: Scope, params: ParametersHolder) = InterruptInformationRoomMapper()
fun languageDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().languageDao()
fun languageMapper(scope: Scope, params: ParametersHolder) = LanguageMapper()
fun locationDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().locationDao()
fun locationRoomMapper(scope: Scope, params: ParametersHolder) = LocationRoomMapper()
fun locationSource(scope: Scope, params: ParametersHolder) = LocationSourceImpl(scope.get(), scope.get())
fun multiPrizeDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().multiPrizeDao()
fun multiPrizeRoomMapper(scope: Scope, params: ParametersHolder) = MultiPrizeRoomMapper()
fun notificationRoomMapper(scope: Scope, params: ParametersHolder) = NotificationRoomMapper()
fun notificationSource(scope: Scope, params: ParametersHolder) = NotificationSourceImpl(scope.get(), scope.get())
fun passportDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().passportDao()
fun passportRoomMapper(scope: Scope, params: ParametersHolder) = PassportRoomMapper()
fun printingIxriTraDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().printingIxriTraDao()
fun printingIxriTraSource(scope: Scope, params: ParametersHolder) = PrintingIxriTraSourceImpl(scope.get(), scope.get())
fun printingPhotoDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().printingPhotoDao()
fun printingPhotoRoomMapper(scope: Scope, params: ParametersHolder) = PrintingPhotoRoomMapper()
/**
 * Three lookups here, one more than most sources. Each resolves by the type of the
 * PrintingPhotoSourceImpl parameter in the same position.
 */
fun printingPhotoSource(scope: Scope, params: ParametersHolder) = PrintingPhotoSourceImpl(scope.get(), scope.get(), scope.get())
fun printingTourDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().printingTourDao()
fun printingTourPhotoRoomMapper(scope: Scope, params: ParametersHolder) = PrintingTourPhotoRoomMapper()
fun printingTourRoomMapper(scope: Scope, params: ParametersHolder) = PrintingTourRoomMapper()
fun printingTourSource(scope: Scope, params: ParametersHolder) = PrintingTourSourceImpl(scope.get(), scope.get())
fun purchaseHistoryRoomMapper(scope: Scope, params: ParametersHolder) = PurchaseHistoryRoomMapper()
fun purchaseHistorySource(scope: Scope, params: ParametersHolder) = PurchaseHistorySourceImpl(scope.get(), scope.get())
fun purchaseIxriTraRoomMapper(scope: Scope, params: ParametersHolder) = PurchaseIxriTraRoomMapper()
fun purchaseOrderDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().purchaseOrderDao()
fun purchaseOrderRoomMapper(scope: Scope, params: ParametersHolder) = PurchaseOrderRoomMapper()
fun purchaseRecordDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().purchaseRecordDao()
fun purchaseRecordRoomMapper(scope: Scope, params: ParametersHolder) = PurchaseRecordRoomMapper()
fun searchKeywordDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().searchKeywordDao()
fun searchKeywordRoomMapper(scope: Scope, params: ParametersHolder) = SearchKeywordRoomMapper()
fun searchKeywordSource(scope: Scope, params: ParametersHolder) = SearchKeywordSourceImpl(scope.get(), scope.get())
fun searchResultDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().searchResultDao()
fun searchResultRoomMapper(scope: Scope, params: ParametersHolder) = SearchResultRoomMapper()
fun searchResultSource(scope: Scope, params: ParametersHolder) = SearchResultSourceImpl(scope.get(), scope.get())
// The app's one Room database (the same file app.di.storage's module opens).
fun spotTourDatabase(scope: Scope, params: ParametersHolder) =
    Room.databaseBuilder(scope.androidContext(), SpotTourDatabase::class.java, "spot_tour.db").build()
fun stampRoomMapper(scope: Scope, params: ParametersHolder) = StampRoomMapper()
fun stampSentUpdateRoomMapper(scope: Scope, params: ParametersHolder) = StampSentUpdateRoomMapper()
fun tourDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().tourDao()
fun tourRoomMapper(scope: Scope, params: ParametersHolder) = TourRoomMapper()
fun tourSetStatusRoomMapper(scope: Scope, params: ParametersHolder) = TourSetStatusRoomMapper()
/**
 * Resolved like agreementSource: two lookups, each typed by the TourSourceImpl parameter in that
 * position.
 */
fun tourSource(scope: Scope, params: ParametersHolder) = TourSourceImpl(scope.get(), scope.get())
fun tourStatusRoomMapper(scope: Scope, params: ParametersHolder) = TourStatusRoomMapper()
fun wifiConfigDao(scope: Scope, params: ParametersHolder) = scope.get<SpotTourDatabase>().wifiConfigDao()
fun wifiConfigRoomMapper(scope: Scope, params: ParametersHolder) = WifiConfigRoomMapper()

// The local component (registry.ModuleRegistry adds it to its module list): the app's Room module, whose
// database, DAOs, room mappers and local sources these providers build.
val localComponent: List<org.koin.core.module.Module> = listOf(app.di.storage.storageModule)
