/*
 * Koin provider functions for Room that share one signature, a scope receiver plus a parameters
 * holder, so the builder can call any of them the same way. Each resolves the database or the
 * dependencies it needs from the scope with get(), and Kotlin infers the requested type from the
 * expected return or parameter type.
 */
package app.database.mapper

import com.ixmero.database.SpotTourDatabase
import com.ixmero.database.source.*
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The Room definitions SingleBuilder kinds 0-22 build: a DAO from the app database, or a local source
 * over its DAO and Room mapper, each resolved from the scope (as com.ixmero.database.di's providers).
 */

internal fun Scope.notificationDao(params: ParametersHolder) = get<SpotTourDatabase>().notificationDao()
/**
 * Each DAO provider resolves the database afresh from the scope; whether that database is shared
 * depends on its own definition.
 */
internal fun Scope.purchaseIxriTraDao(params: ParametersHolder) = get<SpotTourDatabase>().purchaseIxriTraDao()
internal fun Scope.purchaseHistoryDao(params: ParametersHolder) = get<SpotTourDatabase>().purchaseHistoryDao()
internal fun Scope.stampDao(params: ParametersHolder) = get<SpotTourDatabase>().stampDao()
internal fun Scope.allTourDao(params: ParametersHolder) = get<SpotTourDatabase>().allTourDao()
internal fun Scope.allSpotDao(params: ParametersHolder) = get<SpotTourDatabase>().allSpotDao()
internal fun Scope.tourStatusDao(params: ParametersHolder) = get<SpotTourDatabase>().tourStatusDao()
internal fun Scope.tourSetStatusDao(params: ParametersHolder) = get<SpotTourDatabase>().tourSetStatusDao()
/**
 * Each get() is typed by the constructor parameter in its position, so the calls follow parameter
 * order; a type with no definition in the scope makes Koin throw when the provider runs.
 */
internal fun Scope.galleryPhotoSource(params: ParametersHolder) = GalleryPhotoSourceImpl(get(), get())
internal fun Scope.insuranceSource(params: ParametersHolder) = InsuranceSourceImpl(get(), get())
internal fun Scope.passportSource(params: ParametersHolder) = PassportSourceImpl(get(), get())
internal fun Scope.purchaseIxriTraSource(params: ParametersHolder) = PurchaseIxriTraSourceImpl(get(), get())
/**
 * Three resolves here, matching the stamp source's three constructor parameters; adding a
 * parameter to an implementation means adding a get() in the same position.
 */
internal fun Scope.stampSource(params: ParametersHolder) = StampSourceImpl(get(), get(), get())
internal fun Scope.tourStatusSource(params: ParametersHolder) = TourStatusSourceImpl(get(), get())
internal fun Scope.languageSource(params: ParametersHolder) = LanguageSourceImpl(get(), get())
internal fun Scope.tourSetStatusSource(params: ParametersHolder) = TourSetStatusSourceImpl(get(), get())
internal fun Scope.wifiConfigSource(params: ParametersHolder) = WifiConfigSourceImpl(get(), get())
internal fun Scope.purchaseRecordSource(params: ParametersHolder) = PurchaseRecordSourceImpl(get(), get())
internal fun Scope.purchaseOrderSource(params: ParametersHolder) = PurchaseOrderSourceImpl(get(), get())
internal fun Scope.multiPrizeSource(params: ParametersHolder) = MultiPrizeSourceImpl(get(), get())
internal fun Scope.geofenceSource(params: ParametersHolder) = GeofenceSourceImpl(get(), get())
internal fun Scope.adSource(params: ParametersHolder) = AdSourceImpl(get(), get())
internal fun Scope.interruptInformationSource(params: ParametersHolder) = InterruptInformationSourceImpl(get(), get())
