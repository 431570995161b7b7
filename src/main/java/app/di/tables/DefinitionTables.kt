/*
 * Registers Koin factory definitions in one module. Most entries create a numbered table object,
 * call its invoke with the resolving Scope and the caller's ParametersHolder, and cast the result
 * to the class the entry is keyed by. Three geofence entries bind an interface to a constructor or
 * to another entry's product. The rest call constructors with a bare get() per parameter. Every
 * entry is a factory, so each injection of these classes builds a new object. Koin resolves
 * lazily, so an entry may depend on one declared later or in another module.
 */
package app.di.tables

import app.config2.IndexedFactoryB
import app.definitions.DefinitionFactory
import app.definitions.ModuleFactory
import app.di3.DefinitionFactory2
import app.di3.FactoryDefinition
import app.di3.IxritraModule
import app.di3.ServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di3.DefinitionFactory as Di3DefinitionFactory

/**
 * Applies the first commit's definition tables (each kind builds one class from the scope: app.di3.ServiceFactory,
 * FactoryDefinition, DefinitionFactory, IxritraModule, DefinitionFactory2, app.definitions.DefinitionFactory,
 * ModuleFactory, app.config2.IndexedFactoryB): every kind whose class the screens' view models or their use cases need
 * and no earlier module (nor app.definitions.Registry.cache) defines is registered here as a factory of that class,
 * built by the table's own invoke. Kind 29 is a table's else branch.
 */
val definitionTablesModule = module {
    // app.di3.ServiceFactory
    factory { ServiceFactory(0).invoke(this, it) as app.action.ClickSaver }
    // Every table entry is built the same way: a new table object with a fixed id, whose invoke
    // gets the scope to fetch its own dependencies from. The cast sets the class Koin files the
    // entry under. If the id builds something else, the cast fails with ClassCastException when
    // the class is injected, not when the module loads.
    factory { ServiceFactory(1).invoke(this, it) as app.action.TourIdFetcher }
    factory { ServiceFactory(2).invoke(this, it) as app.action.StayTimeFetcher }
    factory { ServiceFactory(3).invoke(this, it) as app.source2.GetInterruptedUseCase }
    factory { ServiceFactory(4).invoke(this, it) as app.action.AppLinkInfoFetcher }
    factory { ServiceFactory(5).invoke(this, it) as app.action.TourRangeSearcher }
    factory { ServiceFactory(6).invoke(this, it) as app.source.DownloadQueue }
    factory { ServiceFactory(7).invoke(this, it) as app.source.DataLoadSource }
    factory { ServiceFactory(8).invoke(this, it) as app.source.DownloadPolicy }
    // ServiceFactory ids 9, 17 and 19 to 22 have no entry in this module, so a class that only
    // those ids build cannot be injected through these definitions.
    factory { ServiceFactory(10).invoke(this, it) as app.purchase.GetPurchaseHistoriesUseCase }
    factory { ServiceFactory(11).invoke(this, it) as app.search.mapping.LibraryRepository }
    factory { ServiceFactory(12).invoke(this, it) as domain.ThemeStore }
    factory { ServiceFactory(13).invoke(this, it) as app.data2.ColorStore }
    factory { ServiceFactory(14).invoke(this, it) as domain.FontStore }
    factory { ServiceFactory(15).invoke(this, it) as domain.LayoutStore }
    factory { ServiceFactory(16).invoke(this, it) as app.agreement2.AccountStore }
    factory { ServiceFactory(18).invoke(this, it) as location.ConnectivityMonitor }
    factory { ServiceFactory(23).invoke(this, it) as app.search.mapping.SaveSearchKeywordAction }
    factory { ServiceFactory(24).invoke(this, it) as location.DeviceStore }
    factory { ServiceFactory(25).invoke(this, it) as app.tour.usecase.SetSpotUseCase }
    factory { ServiceFactory(26).invoke(this, it) as app.tour.usecase.SetUserSpotDistanceUseCase }
    factory { ServiceFactory(27).invoke(this, it) as app.tour.usecase.SetStepsDistanceUseCase }
    factory { ServiceFactory(28).invoke(this, it) as app.tour.usecase.JoinTourUseCase }
    factory { ServiceFactory(29).invoke(this, it) as app.tour.usecase.SuspendTourUseCase }
    // app.di3.FactoryDefinition
    factory { FactoryDefinition(0).invoke(this, it) as app.tour.usecase.ClearTourSetStatusUseCase }
    // FactoryDefinition entries run from 0 to 29 with only 26 left out, and they follow the same
    // build-and-cast rule as the ServiceFactory entries.
    factory { FactoryDefinition(1).invoke(this, it) as app.ixritra.sync.GetUserIxriTraUseCase }
    factory { FactoryDefinition(2).invoke(this, it) as app.ixritra.sync.OnboardingFlow }
    factory { FactoryDefinition(3).invoke(this, it) as wifi.WifiInfoFetch }
    factory { FactoryDefinition(4).invoke(this, it) as wifi.Wi2InfoFetch }
    factory { FactoryDefinition(5).invoke(this, it) as wifi.WifiConfigFetch }
    factory { FactoryDefinition(6).invoke(this, it) as insurance.usecase.ExportDestination }
    factory { FactoryDefinition(7).invoke(this, it) as wifi.WifiConfigSave }
    factory { FactoryDefinition(8).invoke(this, it) as wifi.WifiLogSave }
    factory { FactoryDefinition(9).invoke(this, it) as app.purchase.GetPurchaseRecordUseCase }
    factory { FactoryDefinition(10).invoke(this, it) as app.purchase.SavePurchaseRecordUseCase }
    factory { FactoryDefinition(11).invoke(this, it) as app.action.StampImageUpdater }
    factory { FactoryDefinition(12).invoke(this, it) as app.media.MediaCache }
    factory { FactoryDefinition(13).invoke(this, it) as app.media.MediaPlayer }
    factory { FactoryDefinition(14).invoke(this, it) as app.media.MediaMetadata }
    factory { FactoryDefinition(15).invoke(this, it) as app.source2.GetGeofencesUseCase }
    factory { FactoryDefinition(16).invoke(this, it) as app.status.usecase.GetStatusUseCase }
    factory { FactoryDefinition(17).invoke(this, it) as app.midarex.IxriTraStatusUseCase }
    factory { FactoryDefinition(18).invoke(this, it) as app.status.usecase.UpdateGeoSentUseCase }
    factory { FactoryDefinition(19).invoke(this, it) as app.image.ImageTransformer }
    // The geofence workers' stores (app.binding.DependencyProvider 12, 14, 15, 18, 19)
    factory<ba.GeofenceRepository> { ba.StoredGeofenceRepository(get()) }
    // This alias compiles only because UpdateGeoSentUseCase is a subtype of
    // GeofenceEventRepository, since the lambda must return the declared type. Each injection of
    // the repository goes through the UpdateGeoSentUseCase entry again and gets a fresh object
    // from it.
    factory<ba.GeofenceEventRepository> { get<app.status.usecase.UpdateGeoSentUseCase>() }
    // Same aliasing as the line above: an ImageTransformer from FactoryDefinition(19) serves as
    // GeofenceLogRepository. Removing that entry breaks this one when it is resolved, and retyping
    // it breaks this one at compile time.
    factory<ba.GeofenceLogRepository> { get<app.image.ImageTransformer>() }
    factory { FactoryDefinition(20).invoke(this, it) as app.geofence2.GeofenceUseCase }
    factory { FactoryDefinition(21).invoke(this, it) as app.action.SpotFetcher }
    factory { FactoryDefinition(22).invoke(this, it) as app.action.ToursFetcher }
    factory { FactoryDefinition(23).invoke(this, it) as app.action.TourKeywordSearcher }
    factory { FactoryDefinition(24).invoke(this, it) as app.action.AdsLoader }
    factory { FactoryDefinition(25).invoke(this, it) as app.action.TourSaver }
    factory { FactoryDefinition(27).invoke(this, it) as app.action.ClickUpdater }
    factory { FactoryDefinition(28).invoke(this, it) as app.ixritra.usecase.IxriTraImageCountUseCase }
    factory { FactoryDefinition(29).invoke(this, it) as app.action.AdClickSaver }
    // app.di3.DefinitionFactory
    factory { Di3DefinitionFactory(0).invoke(this, it) as app.cache.clear.ClearBySpotKeyTask }
    // Di3DefinitionFactory is the import alias for app.di3.DefinitionFactory, needed because
    // app.definitions.DefinitionFactory is imported under the plain name. Ids 10, 12 and 16 of
    // this table have no entry here.
    factory { Di3DefinitionFactory(1).invoke(this, it) as app.cache.clear.ClearByTourIdTask }
    factory { Di3DefinitionFactory(2).invoke(this, it) as app.location.ConnectivityPolicy }
    factory { Di3DefinitionFactory(3).invoke(this, it) as insurance.usecase.InsuranceListUseCase }
    factory { Di3DefinitionFactory(4).invoke(this, it) as insurance.usecase.ClearFlagUseCase }
    factory { Di3DefinitionFactory(5).invoke(this, it) as insurance.usecase.ClearCacheUseCase }
    factory { Di3DefinitionFactory(6).invoke(this, it) as insurance.usecase.ClearUnpaidInsuranceUseCase }
    factory { Di3DefinitionFactory(7).invoke(this, it) as insurance.usecase.UpdatePaymentStatusUseCase }
    factory { Di3DefinitionFactory(8).invoke(this, it) as app.action.TourInserter }
    factory { Di3DefinitionFactory(9).invoke(this, it) as app.stamp.usecase.StampClearer }
    factory { Di3DefinitionFactory(11).invoke(this, it) as app.stamp.usecase.StampsLoader }
    factory { Di3DefinitionFactory(13).invoke(this, it) as app.stamp.usecase.SaveStampsUseCase }
    factory { Di3DefinitionFactory(14).invoke(this, it) as insurance.usecase.RemoveInsuranceUseCase }
    factory { Di3DefinitionFactory(15).invoke(this, it) as app.stamp.usecase.UpdateStampsUseCase }
    factory { Di3DefinitionFactory(17).invoke(this, it) as app.action.SuspendTourUpdater }
    factory { Di3DefinitionFactory(18).invoke(this, it) as app.stamp.usecase.UpdateStampSentStatusUseCase }
    factory { Di3DefinitionFactory(19).invoke(this, it) as app.tour.usecase.EntitlementChecker }
    factory { Di3DefinitionFactory(20).invoke(this, it) as tourstatus.GetJoinedToursUseCase }
    factory { Di3DefinitionFactory(21).invoke(this, it) as app.tour.usecase.GetJoinedTourUseCase }
    factory { Di3DefinitionFactory(22).invoke(this, it) as app.tour.usecase.BillingEvents }
    factory { Di3DefinitionFactory(23).invoke(this, it) as app.tour.usecase.SaveSuspendedTourUseCase }
    factory { Di3DefinitionFactory(24).invoke(this, it) as app.tour.usecase.GetSuspendedTourUseCase }
    factory { Di3DefinitionFactory(25).invoke(this, it) as insurance.usecase.ExportSettings }
    factory { Di3DefinitionFactory(26).invoke(this, it) as app.tour.usecase.BillingLogger }
    factory { Di3DefinitionFactory(27).invoke(this, it) as app.tour.usecase.GetTourSetStatusUseCase }
    factory { Di3DefinitionFactory(28).invoke(this, it) as app.tour.usecase.PaywallConfig }
    factory { Di3DefinitionFactory(29).invoke(this, it) as app.action.IxriTraDateUpdater }
    // app.definitions.DefinitionFactory
    // app.di3.IxritraModule
    factory { IxritraModule(0).invoke(this, it) as app.cache.clear2.ClearAllUseCase }
    // IxritraModule ids 15, 17, 21, 26 and 28 have no entry in this module; the entries present
    // follow the same build-and-cast rule as the other tables.
    factory { IxritraModule(1).invoke(this, it) as printing.PrintingTourLoader }
    factory { IxritraModule(2).invoke(this, it) as app.action.StampRallyFetcher }
    factory { IxritraModule(3).invoke(this, it) as app.printing.sync.ProductSaver }
    factory { IxritraModule(4).invoke(this, it) as app.zaldebex.PrintingIxriTraSaver }
    factory { IxritraModule(5).invoke(this, it) as app.cache.action.ClearSpotCache }
    factory { IxritraModule(6).invoke(this, it) as app.briritra.PurchaseIxriTraAction }
    factory { IxritraModule(7).invoke(this, it) as app.store.clear.PassportClearAction }
    factory { IxritraModule(8).invoke(this, it) as app.briritra.PrintIxriTraAction }
    factory { IxritraModule(9).invoke(this, it) as app.briritra.GetPrintingIxriTraUseCase }
    factory { IxritraModule(10).invoke(this, it) as app.midarex.CheckIxriTraStatusUseCase }
    factory { IxritraModule(11).invoke(this, it) as printing.PrintingPhotoLoader }
    factory { IxritraModule(12).invoke(this, it) as printing.PrintingPhotosLoader }
    factory { IxritraModule(13).invoke(this, it) as app.gardelor.ProductCache }
    factory { IxritraModule(14).invoke(this, it) as app.action.TourByPublicIdFetcher }
    factory { IxritraModule(16).invoke(this, it) as app.gardelor.ProductSync }
    factory { IxritraModule(18).invoke(this, it) as app.gardelor.ProductUploader }
    factory { IxritraModule(19).invoke(this, it) as app.cache.clear2.ClearBySpotKeyUseCase }
    factory { IxritraModule(20).invoke(this, it) as app.cache.clear2.ClearByIdUseCase }
    factory { IxritraModule(22).invoke(this, it) as app.cache.clear2.ClearByTourIdUseCase }
    factory { IxritraModule(23).invoke(this, it) as app.cache.clear.ClearByIdTask }
    factory { IxritraModule(24).invoke(this, it) as gallery.photos.GalleryPhotosSource }
    factory { IxritraModule(25).invoke(this, it) as gallery.photos.TourGalleryPhotosSource }
    factory { IxritraModule(27).invoke(this, it) as app.gallery.save.GalleryPhotoSaver }
    factory { IxritraModule(29).invoke(this, it) as app.gallery.usecase.GalleryPhotoUpdater }
    // app.di3.DefinitionFactory2
    factory { DefinitionFactory2(0).invoke(this, it) as app.tour.usecase.ReceiptStore }
    // DefinitionFactory2 id 1 has no entry here. ContentFetcher, which the use case module's
    // comment ties to that id, is built there from its constructor instead, so it does not go
    // through this table.
    factory { DefinitionFactory2(2).invoke(this, it) as app.tour.usecase.GetPrizeUseCase }
    factory { DefinitionFactory2(3).invoke(this, it) as app.tour.usecase.GetMultiPrizeUseCase }
    factory { DefinitionFactory2(4).invoke(this, it) as app.tour.usecase.GetMultiSubPrizeUseCase }
    factory { DefinitionFactory2(5).invoke(this, it) as app.search.mapping.ClearSearchKeywordUseCase }
    factory { DefinitionFactory2(6).invoke(this, it) as app.tour.usecase.UpdateSubPrizeUseCase }
    factory { DefinitionFactory2(7).invoke(this, it) as app.coupon.CouponCheckUseCase }
    factory { DefinitionFactory2(8).invoke(this, it) as app.media.MediaStore2 }
    factory { DefinitionFactory2(9).invoke(this, it) as insurance.usecase.GetInsurancesUseCase }
    factory { DefinitionFactory2(10).invoke(this, it) as insurance.usecase.GetNoticeMattersUseCase }
    factory { DefinitionFactory2(11).invoke(this, it) as insurance.usecase.GetAddressUseCase }
    factory { DefinitionFactory2(12).invoke(this, it) as app.zaldebex.PurchaseIxriTraSaver }
    // app.di5.DefinitionFactory (app/mapper8/EntityMapper case 6 registers it; no module runs that case)
    factory { app.di5.DefinitionFactory(2).invoke(this, it) as app.functional.LocationProvider }

    // Classes the tables' products and the view models take that no table or first-commit module builds:
    // each built from its constructor, one get() per parameter.
    factory { app.coupon.CouponCheckSource(get()) }
    // Each bare get() takes its class from the matching constructor parameter. If some parameter
    // class has no definition in any loaded module, Koin throws when this factory runs, not when
    // the module is declared, so a missing binding shows up only at injection.
    factory { app.coupon.CouponRemote(get()) }
    // No-argument classes such as this mapper are still factories here, so every injection creates
    // a separate instance.
    factory { app.coupon.CouponEntityMapper() }
    factory { app.search.bundle.SearchKeywordBundle(get()) }
    factory { client.ClientConfigPair(get(), get()) }
    factory { events.EventRepository(get()) }
    // Not the same class as the geofence.GeofenceMappers bound at the end of the block; the two
    // share a simple name, so keep the packages apart when editing either.
    factory { app.geofence.mapper.GeofenceMappers() }
    // Only the argument count is tied to the constructor here. Every argument is an identical
    // get(), so reordering parameters needs no edit, but adding or removing one does. The same
    // holds for every constructor call in this section.
    factory { insurance.usecase.SetInsuranceSubscriberUseCase(get(), get(), get()) }
    factory { insurance.usecase.SaveAccompaniesUseCase(get(), get(), get()) }
    factory { insurance.usecase.ClearAccompaniesUseCase(get(), get(), get()) }
    factory { usecase.GetInsuranceLocalUseCase(get(), get(), get()) }
    factory { app.language.data.LanguageSource(get(), get()) }
    factory { app.language.mapper2.LanguageMappers.Converter() }
    factory { app.notification2.NotificationRepository(get(), get(), get()) }
    factory { app.spot.mapping.AdSyncHolder(get()) }
    factory { app.detail.DetailClient(get(), get()) }
    // The nested DetailApi class has its own entry, independent of the DetailClient entry above.
    factory { app.detail.DetailClient.DetailApi(get()) }
    factory { app.detail.DetailDataMapper() }
    factory { app.prize.mapper.PrizeRepository(get(), get(), get()) }
    // This is a factory, so each injected LocalStorage is a separate object and Koin shares no
    // field state between callers.
    factory { app.storage.LocalStorage() }
    factory { app.ixritra.StampLocalStore(get(), get()) }
    factory { app.ixritra.StampCacheMapper() }
    factory { app.ixritra.StampEntityDataMapper() }
    factory { app.mapper9.ContextProvider(get(), get(), get(), get()) }
    factory { tourdata.TourRepository(get()) }
    factory { app.order.mapper.PurchaseOrderMappers() }
    factory { booking.BookingStore() }
    factory { booking.BookingSettings() }
    factory { ixritra.mapping.ProductUseCases.DataMapper() }
    factory { ixritra.mapping.ProductUseCases.CacheSource(get()) }
    factory { app.tour.source.TourSpotLoader(get(), get(), get()) }
    factory { ixritra.mapping.SpotUseCases.Components(get()) }
    factory { ixritra.mapping.ConfigProvider.Remote(get()) }
    factory { ixritra.mapping.ConfigProvider.Client(get()) }
    factory { ixritra.mapping.ConfigProvider.UserIxriTraMapper() }
    factory { ixritra.mapping.ConfigProvider.StatusMapper() }
    factory { app.gardelor.UpdatePrintingTourStatusUseCase(get(), get(), get()) }
    factory { ixritra.mapping.OrderUseCases.DataMapper() }
    factory { ixritra.mapping.OrderUseCases.CacheSource(get()) }
    factory { app.tour.source.TourSpotBySpotKeyLoader(get(), get(), get()) }
    factory { app.tour.update.HighlightSync(get(), get(), get()) }
    factory { ixritra.mapping.BookUseCases.LocalSource(get()) }
    factory { secondary.SecondaryService() }
    // This app.ixritra.save.TourSaver is a different class from the app.action.TourSaver produced
    // by FactoryDefinition(25). Koin keys entries by full class, so both coexist, and callers must
    // import the right one.
    factory { app.ixritra.save.TourSaver(get(), get(), get()) }
    // TourMappers, Components and CacheMappers are nested classes of ixritra.mapping.TourUseCases,
    // each registered as its own entry.
    factory { ixritra.mapping.TourUseCases.TourMappers() }
    factory { ixritra.mapping.TourUseCases.Components(get(), get()) }
    factory { ixritra.mapping.TourUseCases.CacheMappers() }
    factory { app.tour.source.AllTourLoader(get(), get(), get()) }
    factory { app.tour.update.HighlightStore(get(), get(), get()) }
    factory { app.ixritra.save.SpotListSaver(get(), get(), get()) }
    factory { app.tour.update.HighlightRepository(get(), get(), get()) }
    factory { app.tour.update.HighlightRenderer(get(), get(), get()) }
    factory { app.tour.update.HighlightPresenter(get(), get(), get()) }
    factory { cleanup.NetworkRetryPolicy(get(), get(), get()) }
    factory { app.cache.action.ClearTourCacheUseCase(get(), get(), get()) }
    factory { app.printing.sync.SavePrintingTourUseCase(get(), get(), get()) }
    factory { ixritra.mapping.PrintingTourMapping(get()) }
    factory { ixritra.mapper.PrintingTourGateway(get()) }
    factory { app.gardelor.UpdatePrintingTourUseCase(get(), get(), get()) }
    factory { ixritra.mapping.CartUseCases.Cache(get()) }
    factory { app.cache.action.ClearVoidCache(get(), get(), get()) }
    factory { app.purchase.data.PurchaseSource(get(), get()) }
    factory { app.purchase.data.PurchaseRemote(get()) }
    factory { app.purchase.data.PurchaseService(get()) }
    factory { app.purchase.data.PurchaseRecordSource(get()) }
    factory { wifi.WifiConnection(get()) }
    factory { converter.ConverterHandler() }
    factory { app.action.JoinTourUpdater(get(), get(), get()) }
    factory { app.action.ClearTourAction(get(), get(), get()) }
    factory { cleanup.CacheCleanupTask(get(), get(), get()) }
    // Registers geofence.GeofenceMappers under the nested InterruptionStore.Mappers type, so
    // injecting Mappers yields it. A get of GeofenceMappers itself finds no entry from this line,
    // because only the declared type is the key.
    factory<geofence.InterruptionStore.Mappers> { geofence.GeofenceMappers() }
}
