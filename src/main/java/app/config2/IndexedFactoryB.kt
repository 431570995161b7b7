/*
 * Builds objects on demand for a dependency-injection setup. Each instance is fixed to one integer
 * kind, and every call runs only the branch for that kind. Most branches treat the first argument
 * as a Koin Scope and fill constructor arguments through get. Two branches instead treat both
 * arguments as plain data. The result is cast unchecked to R, so a caller expecting a different
 * type fails only where it uses the value, not inside this function.
 */
package app.config2

import android.content.SharedPreferences
import di.TokenProvider
import app.bundle2.DependencyBundle
import providers.CacheHolder
import app.cache.clear2.ClearByTourIdUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.location.ConnectivityPolicy
import app.data.ConverterWrapper
import store.LocalStore as CouponSettings
import app.gallery.save.GalleryPhotoSaver
import app.tour.update.HighlightPresenter
import app.tour.update.HighlightRenderer
import app.tour.update.HighlightRepository
import app.tour.update.HighlightStore
import app.tour.update.HighlightSync
import app.passport3.InsuranceModule
import app.detail.presentation.BaseJoinTourStatusMapper
import language.LanguageMappers
import app.login.LoginUseCase
import app.mapper2.AllSpotMappers
import app.mapper2.CompositeAdapter
import app.mapper2.ListMapper
import app.mapper2.NoOpMappers
import app.mapper2.IxriTraMapper
import app.mapper2.IxriTraStatusMappers
import app.mapper2.PlatformHelper
import app.mapper2.PrintingTourPhotoMapper
import app.mapper2.SpotMappers
import app.mapper2.SupplementaryMappers
import app.di.module.ServiceModule
import app.scheduling.AnalyticsTracker
import app.scheduling.ClockProvider
import app.scheduling.ErrorReporter
import app.scheduling.SessionStore
import offline.OfflineSyncViewModel
import app.passport.mapping.PassportEntityMapper
import app.badge.BadgeFetcher
import app.badge.ContentFetcher
import app.badge.PassportFetcher
import app.cache.clear.ClearByIdTask
import app.ixritra.sync.GetUserIxriTraUseCase
import app.ixritra.sync.OnboardingFlow
import app.mapping6.PreferenceSource
import printing.PrintingPhotosLoader
import printing.PrintingTourLoader
import app.gardelor.ProductCache
import app.gardelor.ProductUploader
import app.gardelor.UpdatePrintingTourStatusUseCase
import app.gardelor.UpdatePrintingTourUseCase
import app.printing.sync.ProductSaver
import app.printing.sync.SavePrintingTourUseCase
import app.purchase.mapper.PurchaseRecordMapper as AppStatusUseCase
import app.purchase.PurchaseHistoryMapper
import purchase.viewmodel.PurchaseRecordViewModel
import app.purchase.GetPurchaseRecordUseCase
import app.purchase.SavePurchaseRecordUseCase
import app.tour.mapper2.LocalPushUseCase
import app.di.qualifier.DefaultQualifier
import app.di.qualifier.FirstPageQualifier
import app.di.qualifier.SecondPageQualifier
import app.repository.HistoryRepository as ContextNavigationView
import app.repository.CouponRepository
import app.repository.FavoriteRepository
import app.repository.LoginRepository
import app.dispatch2.SearchKeywordStateViewModel
import app.registry2.ServiceHolder
import app.session.Session2
import app.sources.SourceBundle
import app.stamp.usecase.StampClearer
import app.stamp.usecase.StampsLoader
import app.stamp.usecase.UpdateStampSentStatusUseCase
import app.stamp.usecase.UpdateStampsUseCase
import app.status2.StatusMapper
import app.ixritra.save.SpotListSaver
import app.ixritra.save.TourSaver
import app.action.IxriTraDateUpdater
import app.action.StampRallyFetcher
import app.tour.source.AllTourLoader
import app.tour.source.TourSpotLoader
import app.tour.usecase.BillingEvents
import app.tour.usecase.BillingLogger
import app.tour.usecase.EntityUpdateAdapter
import app.tour.usecase.GetJoinedTourUseCase
import app.tour.usecase.GetSuspendedTourUseCase
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SuspendTourUseCase
import app.mapping2.TypeListMapper
import wifi.Wi2InfoFetch
import wifi.WifiConfigFetch
import wifi.WifiConfigSave
import wifi.WifiInfoFetch
import wifi.WifiLogSave
import app.tour.bridge.WifiModule
import app.wifi.viewmodel.WifiViewModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.spottour.ui.home.model.tour.SpotData
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import qv.r_2

/**
 * kind is set once and read on every call, so one instance always yields the same sort of object;
 * the second argument is ignored by every branch except 21 and 22.
 */
class IndexedFactoryB<T1, T2, R>(private val kind: Int) : Function2<T1, T2, R> {
    /**
     * Kinds 0 to 28 pick a listed branch; any other value, including a negative one, falls to
     * else, which builds a SourceBundle from CouponRepository and the LocalStore type imported as
     * CouponSettings.
     */
    override fun invoke(p1: T1, p2: T2): R = when(kind) {
        // Each get resolves a definition by type from the scope and throws if none is registered;
        // the values are passed positionally, so their order must match the constructor's
        // parameter order.
        0 -> with(p1 as Scope) { OfflineSyncViewModel(get<StampRallyFetcher>(), get<JoinTourUseCase>(), get<EntityUpdateAdapter>(), get<GetJoinedTourUseCase>(), get<BillingEvents>(), get<SuspendTourUseCase>(), get<GetSuspendedTourUseCase>(), get<BillingLogger>(), get<SetSpotUseCase>(), get<StampsLoader>(), get<UpdateStampsUseCase>(), get<UpdateStampSentStatusUseCase>(), get<StampClearer>(), get<TypeListMapper>(), get<LocalPushUseCase>()) } as R
        1 -> PurchaseHistoryMapper() as R
        2 -> with(p1 as Scope) { InsuranceModule(get<PassportFetcher>(), get<ContentFetcher>(), get<BadgeFetcher>(), get<PassportEntityMapper>()) } as R
        3 -> WifiModule() as R
        4 -> SearchKeywordStateViewModel() as R
        // The three qualifier classes are resolved by type like any other dependency, not through
        // named lookups.
        5 -> with(p1 as Scope) { WifiViewModel(get<WifiInfoFetch>(), get<Wi2InfoFetch>(), get<WifiConfigFetch>(), get<WifiConfigSave>(), get<WifiLogSave>(), get<SecondPageQualifier>(), get<DefaultQualifier>(), get<FirstPageQualifier>()) } as R
        // PlatformHelper here and CompositeAdapter in branch 17 receive a literal 0 rather than
        // anything from the scope.
        6 -> PlatformHelper(0) as R
        // androidApplication throws unless Koin was started with an Android context; every other
        // argument is resolved by type from the scope.
        7 -> with(p1 as Scope) { SharedIxriTraViewModel(androidApplication(), get<ConnectivityPolicy>(), get<TourSaver>(), get<AllTourLoader>(), get<HighlightStore>(), get<SpotListSaver>(), get<HighlightRepository>(), get<HighlightSync>(), get<HighlightRenderer>(), get<TourSpotLoader>(), get<HighlightPresenter>(), get<PrintingTourLoader>(), get<SavePrintingTourUseCase>(), get<UpdatePrintingTourUseCase>(), get<UpdatePrintingTourStatusUseCase>(), get<PrintingPhotosLoader>(), get<ProductSaver>(), get<ProductCache>(), get<ProductUploader>(), get<ClearByTourIdUseCase>(), get<GalleryPhotoSaver>(), get<ClearByIdTask>(), get<IxriTraDateUpdater>(), get<GetUserIxriTraUseCase>(), get<OnboardingFlow>(), get<IxriTraStatusMappers>(), get<SpotMappers>(), get<AllSpotMappers>(), get<ListMapper>(), get<NoOpMappers>(), get<SupplementaryMappers>(), get<IxriTraMapper>()) } as R
        // AppStatusUseCase is an import alias for PurchaseRecordMapper, so that is the type looked
        // up for the third argument.
        8 -> with(p1 as Scope) { PurchaseRecordViewModel(get<GetPurchaseRecordUseCase>(), get<SavePurchaseRecordUseCase>(), get<AppStatusUseCase>()) } as R
        // Only a SharedPreferences registered under the name shared_preferences satisfies this
        // lookup, so an unnamed definition is not used and the lookup throws if the named one is
        // absent.
        9 -> with(p1 as Scope) { get<SharedPreferences>(named("shared_preferences")) } as R
        10 -> PreferenceSource() as R
        11 -> CacheHolder() as R
        12 -> StatusMapper() as R
        13 -> BaseJoinTourStatusMapper() as R
        14 -> ConverterWrapper() as R
        15 -> SpotMappers() as R
        16 -> AllSpotMappers() as R
        17 -> CompositeAdapter(0) as R
        18 -> SupplementaryMappers() as R
        19 -> PrintingTourPhotoMapper() as R
        // A fresh list of four r_2 values is built on every call; only SessionStore needs
        // something from the scope, its TokenProvider.
        20 -> with(p1 as Scope) { listOf<r_2>(SessionStore(get<TokenProvider>()), ClockProvider(), AnalyticsTracker(), ErrorReporter()) } as R
        // Fields are copied with safe calls, so a null first argument yields a SpotData whose six
        // copied fields are all null; the second argument becomes joinFlg and must be a String or
        // null.
        21 -> SpotData(spotId = (p1 as SpotDataModel?)?.spotId, spotKey = p1?.spotKey, spotName = p1?.spotName, rssiLvl = p1?.rssiLvl, latitude = p1?.latitude, longitude = p1?.longitude, joinFlg = p2 as String?) as R
        // Both arguments are cast to List<SpotData> with the element type unchecked, and the
        // result of ignoreWithoutStampArgs is returned unchanged.
        22 -> OfflineSyncViewModel.ignoreWithoutStampArgs(p1 as List<SpotData>, p2 as List<SpotData>) as R
        23 -> ActionCallback() as R
        24 -> ErrorHandler() as R
        25 -> with(p1 as Scope) { LoginUseCase(get<LoginRepository>(), get<LanguageMappers>()) } as R
        // ContextNavigationView is an import alias for HistoryRepository, so that is the type
        // resolved here.
        26 -> with(p1 as Scope) { DependencyBundle(get<ContextNavigationView>(), get<ServiceModule>()) } as R
        27 -> LanguageMappers() as R
        28 -> with(p1 as Scope) { Session2(get<FavoriteRepository>(), get<ServiceHolder>()) } as R
        else -> with(p1 as Scope) { SourceBundle(get<CouponRepository>(), get<CouponSettings>()) } as R
    }
}
