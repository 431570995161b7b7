/*
 * Implements a Koin factory function that Koin calls with the active Scope and a ParametersHolder;
 * the factoryId fixed at construction selects which of thirty classes to build. Each call
 * constructs a fresh instance, and every branch fills its three constructor arguments through
 * scope.get(), so each argument type must already be resolvable in that scope or creation fails.
 * The params argument is never read, so any parameters passed at injection time are ignored.
 */
package app.di3

import app.action.AdClickSaver
import app.action.AdsLoader
import app.action.TourSaver as AdsSaver
import app.action.ClearCacheAction
import app.action.ClickUpdater
import app.action.SpotFetcher
import app.action.ToursFetcher as SpotsFetcher
import app.action.StampImageUpdater
import app.action.TourKeywordSearcher
import app.geofence2.GeofenceUseCase
import app.source2.GetGeofencesUseCase
import app.status.usecase.GetStatusUseCase as ImageCache
import app.status.usecase.UpdateGeoSentUseCase as ImageDecoder
import app.image.ImageTransformer
import app.media.MediaCache
import app.media.MediaMetadata
import app.media.MediaPlayer
import app.ixritra.sync.GetUserIxriTraUseCase
import app.ixritra.sync.OnboardingFlow
import app.ixritra.usecase.IxriTraImageCountUseCase
import app.midarex.IxriTraStatusUseCase
import app.purchase.GetPurchaseRecordUseCase
import app.purchase.SavePurchaseRecordUseCase
import app.tour.usecase.ClearTourSetStatusUseCase
import insurance.usecase.ExportDestination as ExportNotifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wifi.Wi2InfoFetch
import wifi.WifiConfigFetch
import wifi.WifiConfigSave
import wifi.WifiInfoFetch
import wifi.WifiLogSave

/**
 * Koin の factory 定義。factoryId で生成するクラスを選び、依存はスコープから取得する。
 */
class FactoryDefinition(private val factoryId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so the caller casts it to the expected type. Each bare scope.get()
     * infers its requested type from the constructor parameter it fills, so changing a
     * constructor's parameter types changes what is looked up.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (factoryId) {
            // Only this branch passes named arguments, so its dependencies bind by parameter name;
            // the other branches bind by position.
            0 -> ClearTourSetStatusUseCase(
                appDependencies = scope.get(),
                actionCallback = scope.get(),
                errorHandler = scope.get()
            )
            1 -> GetUserIxriTraUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            2 -> OnboardingFlow(
                scope.get(),
                scope.get(),
                scope.get()
            )
            3 -> WifiInfoFetch(
                scope.get(),
                scope.get(),
                scope.get()
            )
            4 -> Wi2InfoFetch(
                scope.get(),
                scope.get(),
                scope.get()
            )
            5 -> WifiConfigFetch(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // ExportNotifier is the import alias of insurance.usecase.ExportDestination, so
            // searching for the real class name will not find this branch.
            6 -> ExportNotifier(
                scope.get(),
                scope.get(),
                scope.get()
            )
            7 -> WifiConfigSave(
                scope.get(),
                scope.get(),
                scope.get()
            )
            8 -> WifiLogSave(
                scope.get(),
                scope.get(),
                scope.get()
            )
            9 -> GetPurchaseRecordUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            10 -> SavePurchaseRecordUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            11 -> StampImageUpdater(
                scope.get(),
                scope.get(),
                scope.get()
            )
            12 -> MediaCache(
                scope.get(),
                scope.get(),
                scope.get()
            )
            13 -> MediaPlayer(
                scope.get(),
                scope.get(),
                scope.get()
            )
            14 -> MediaMetadata(
                scope.get(),
                scope.get(),
                scope.get()
            )
            15 -> GetGeofencesUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // ImageCache is the alias of GetStatusUseCase, so this branch builds a
            // GetStatusUseCase.
            16 -> ImageCache(
                scope.get(),
                scope.get(),
                scope.get()
            )
            17 -> IxriTraStatusUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // ImageDecoder is the alias of UpdateGeoSentUseCase, so this branch builds an
            // UpdateGeoSentUseCase.
            18 -> ImageDecoder(
                scope.get(),
                scope.get(),
                scope.get()
            )
            19 -> ImageTransformer(
                scope.get(),
                scope.get(),
                scope.get()
            )
            20 -> GeofenceUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            21 -> SpotFetcher(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // SpotsFetcher is the alias of ToursFetcher, so this branch builds a ToursFetcher,
            // unlike id 21, which builds SpotFetcher.
            22 -> SpotsFetcher(
                scope.get(),
                scope.get(),
                scope.get()
            )
            23 -> TourKeywordSearcher(
                scope.get(),
                scope.get(),
                scope.get()
            )
            24 -> AdsLoader(
                scope.get(),
                scope.get(),
                scope.get()
            )
            // AdsSaver is the alias of TourSaver, so this branch builds a TourSaver.
            25 -> AdsSaver(
                scope.get(),
                scope.get(),
                scope.get()
            )
            26 -> ClearCacheAction(
                scope.get(),
                scope.get(),
                scope.get()
            )
            27 -> ClickUpdater(
                scope.get(),
                scope.get(),
                scope.get()
            )
            28 -> IxriTraImageCountUseCase(
                scope.get(),
                scope.get(),
                scope.get()
            )
            else -> {
                // Every id not matched above, for example 29, 100 or -1, lands here and yields an
                // AdClickSaver instead of raising an error, so a mistyped id silently returns this
                // class.
                AdClickSaver(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
        }
    }
}
