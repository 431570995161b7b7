/*
 * Declares each tour-service dependency as a Koin single, so every get() of that type returns one
 * shared instance. Constructor arguments are resolved by type from this module and the app's other
 * modules.
 */
package tour

import android.content.Context
import app.functional.SpotBroadcaster
import sdk.LanradorSdk
import org.koin.dsl.module

/**
 * The tour service's definitions (TourService gets LocationTracker, TourManager, BeaconScanner and
 * ScanScheduler with get()): one of each per process, as the service is. Needs Context,
 * SharedPreferences, API, GpsLogRepository, GeofenceUseCase and TourRepository from the app's other modules.
 */
val tourServiceModule = module {
    single { LanradorSdk() }
    single { SpotBroadcaster() }
    single { TourFetcher(get()) }
    single { SpotFetcher(get()) }
    single { LocationTracker(get<Context>(), get(), get(), get()) }
    single { TourManager(get<Context>(), get(), get(), get(), get(), get()) }
    single { BeaconScanner(get<Context>(), get(), get(), get()) }
}
