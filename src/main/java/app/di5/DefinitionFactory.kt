/*
 * Maps an integer index to one dependency definition, as a function object that a container can
 * call with a scope and extra parameters. Each instance is fixed to one index when it is
 * constructed, and every invoke runs the matching branch and returns a newly constructed object.
 * Branches that need constructor dependencies cast p1 to KoinScope and fetch each argument by
 * class through scope.get. Branches without dependencies ignore both arguments. Index 12 alone
 * reads both arguments as plain values, and any index outside 0 through 28 builds a ResultPair.
 */
package app.di5

import android.content.Context
import android.content.SharedPreferences
import app.action.SpotFetcher
import app.action.StampRallyFetcher
import app.action.ToursFetcher
import app.ad.TourRepository
import app.agreement.AgreementStore
import app.agreement.mapper.AgreementMapper
import app.content.ContentMapper
import app.converter.pair.ConverterPairHolder
import app.converter.pair.SingleConverterHolder
import app.coupon.CouponStore
import app.coupon.GetAccompaniesUseCase
import app.detail.DetailStore
import app.detail.cache.MultiPrizeMappers
import app.detail.cache.TourConverters
import app.location.ConnectivityMonitor
import app.location.GeofenceRepository
import app.location.LocationRepository
import app.location.StampRepository
import app.functional.GeofenceConfig
import app.functional.GeofenceManager
import app.functional.GpsLogger
import app.functional.GeofenceStore
import app.functional.LocationProvider
import app.functional.SpotBroadcaster
import app.source2.GetGeofencesUseCase
import language.LanguageManager
import app.mapping4.MapperHolder
import app.pairing.RecordHolder
import app.pairing.RecordPair
import app.printing2.DataMappers
import app.result.ResultPair
import app.resolver.ValueResolver
import app.scope.KoinScope
import app.search.cache.SearchCacheStore
import app.search.cache.SearchResultSource
import app.spot.mapping.SpotDataMapper
import app.stamp.usecase.StampsLoader
import app.lanrador.LanradorSdk
import xt.Pair2
import app.tour.mapping.GpsSettingsMapper
import app.tour.mapping.LimitedOptionMapper
import app.tour.mapping.TourDetailMappers
import app.tour.mapping.TourEntityMapper
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.service.service.WifiScanner
import app.data.mapper.MapperRegistry

// Builds the dependency selected by [index]; for the definitions p1 is the resolving scope.
class DefinitionFactory(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The return type is Any? so one class can serve every definition, and callers must cast the
     * result to the type that matches the index they chose. A wrong argument type shows up here,
     * as a ClassCastException from the casts inside the chosen branch, not when the factory is
     * constructed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The index is read on every call but never changes, so one instance always builds the
        // same type. For example, DefinitionFactory(7) yields a GeofenceStore each time it is
        // invoked.
        return when (index) {
            0 -> {
                // Branches without dependencies, like this one, ignore p1 and p2 and call the
                // constructor on every invocation. Whether an instance is reused depends on how
                // the caller stores the result.
                SpotBroadcaster()
            }
            1 -> {
                val scope = p1 as KoinScope
                // Each dependency is looked up by its class alone, with the two leading arguments
                // passed as null. The result is cast back because get returns an untyped value.
                WifiScanner(scope.get(null, null, Context::class) as Context)
            }
            2 -> {
                val scope = p1 as KoinScope
                LocationProvider(scope.get(null, null, SharedPreferences::class) as SharedPreferences)
            }
            3 -> {
                TourEntityMapper()
            }
            4 -> {
                val scope = p1 as KoinScope
                // Kotlin evaluates the arguments left to right, so the lookups run in the order
                // listed. An exception from any lookup stops construction before the later lookups
                // run.
                GpsLogger(
                    scope.get(null, null, Context::class) as Context,
                    scope.get(null, null, LocationRepository::class) as LocationRepository,
                    scope.get(null, null, ConnectivityMonitor::class) as ConnectivityMonitor,
                    scope.get(null, null, StampRepository::class) as StampRepository,
                    scope.get(null, null, GeofenceRepository::class) as GeofenceRepository,
                    scope.get(null, null, SharedPreferences::class) as SharedPreferences,
                    scope.get(null, null, LimitedOptionMapper::class) as LimitedOptionMapper
                )
            }
            5 -> {
                val scope = p1 as KoinScope
                // TourEntityMapper is looked up twice, once for each constructor slot that takes
                // it. Whether both slots receive the same object is decided by the scope, not
                // here.
                GeofenceManager(
                    scope.get(null, null, Context::class) as Context,
                    scope.get(null, null, ToursFetcher::class) as ToursFetcher,
                    scope.get(null, null, StampsLoader::class) as StampsLoader,
                    scope.get(null, null, LocationProvider::class) as LocationProvider,
                    scope.get(null, null, TourEntityMapper::class) as TourEntityMapper,
                    scope.get(null, null, GpsSettingsMapper::class) as GpsSettingsMapper,
                    scope.get(null, null, SpotBroadcaster::class) as SpotBroadcaster,
                    scope.get(null, null, StampRallyFetcher::class) as StampRallyFetcher,
                    scope.get(null, null, SpotFetcher::class) as SpotFetcher,
                    scope.get(null, null, GetGeofencesUseCase::class) as GetGeofencesUseCase,
                    scope.get(null, null, TourEntityMapper::class) as TourEntityMapper,
                    scope.get(null, null, TourDetailMappers::class) as TourDetailMappers,
                    scope.get(null, null, GeofenceStore::class) as GeofenceStore
                )
            }
            6 -> {
                val scope = p1 as KoinScope
                // GeofenceConfig uses the same ToursFetcher, TourEntityMapper and SpotBroadcaster
                // types as GeofenceManager at index 5, and each one is obtained by its own lookup
                // in this call.
                GeofenceConfig(
                    scope.get(null, null, Context::class) as Context,
                    scope.get(null, null, LanradorSdk::class) as LanradorSdk,
                    scope.get(null, null, TourEntityMapper::class) as TourEntityMapper,
                    scope.get(null, null, ToursFetcher::class) as ToursFetcher,
                    scope.get(null, null, SpotBroadcaster::class) as SpotBroadcaster
                )
            }
            7 -> {
                val scope = p1 as KoinScope
                GeofenceStore(scope.get(null, null, Context::class) as Context)
            }
            8 -> {
                GpsSettingsMapper()
            }
            9 -> {
                LimitedOptionMapper()
            }
            10 -> {
                TourDetailMappers()
            }
            11 -> {
                LanguageManager()
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                Pair2(p1 as BaseTourEntity, p2 as List<Nothing>)
            }
            13 -> {
                MapperRegistry()
            }
            14 -> {
                AgreementMapper()
            }
            15 -> {
                ConverterPairHolder()
            }
            16 -> {
                ContentMapper()
            }
            17 -> {
                TourConverters()
            }
            18 -> {
                DetailStore()
            }
            19 -> {
                DataMappers()
            }
            20 -> {
                GetAccompaniesUseCase()
            }
            21 -> {
                CouponStore()
            }
            22 -> {
                MultiPrizeMappers()
            }
            23 -> {
                SingleConverterHolder()
            }
            24 -> {
                MapperHolder()
            }
            25 -> {
                val scope = p1 as KoinScope
                // Both parts of the pair come from the scope, so SearchCacheStore and
                // ConverterPairHolder (built by index 15) must be resolvable there first.
                RecordPair(
                    scope.get(null, null, SearchCacheStore::class) as SearchCacheStore,
                    scope.get(null, null, ConverterPairHolder::class) as ConverterPairHolder
                )
            }
            26 -> {
                val scope = p1 as KoinScope
                // Mirrors index 25 with single-value types, and SingleConverterHolder comes from
                // the definition at index 23.
                RecordHolder(
                    scope.get(null, null, SearchResultSource::class) as SearchResultSource,
                    scope.get(null, null, SingleConverterHolder::class) as SingleConverterHolder
                )
            }
            27 -> {
                // The name is written fully qualified because the imported MapperRegistry already
                // refers to the app.data.mapper class built by index 13.
                app.mapping5.MapperRegistry()
            }
            28 -> {
                val scope = p1 as KoinScope
                SpotDataMapper(
                    scope.get(null, null, TourRepository::class) as TourRepository
                )
            }
            else -> {
                // Catch-all branch: any index other than 0 through 28, such as 29 or -1, builds a
                // ResultPair from the scope's AgreementStore and ValueResolver.
                val scope = p1 as KoinScope
                ResultPair(
                    scope.get(null, null, AgreementStore::class) as AgreementStore,
                    scope.get(null, null, ValueResolver::class) as ValueResolver
                )
            }
        }
    }
}
