/*
 * Drives geofence registration and location updates for tours and spots. scheduleGeofenceSync
 * removes the geofences previously registered through the store's PendingIntent and clears the
 * store's cache. It then loads geofences through bleScanner, passes them through a chain of
 * handlers bound to this manager, and hands the final list to a GeofenceRegistrar stamped with the
 * sync's start time. requestLocationUpdates asks the LocationProvider for periodic fixes delivered
 * to a callback bound to this manager. The public tour, spot and callback fields are state that
 * those bound handlers and the service share through this object.
 */
package app.functional;

import android.app.PendingIntent;
import android.content.Context;

import app.action.SpotFetcher;
import app.action.StampRallyFetcher;
import app.action.ToursFetcher;
import app.adapter.ObjectWrapper;
import app.callback.LocationResultCallback;
import app.dispatch3.ActionDispatcher;
import app.source2.GetGeofencesUseCase;
import app.ixritra.GetInsuranceLocalUseCase;
import app.listener.TaskFailureListener;
import app.stamp.usecase.StampsLoader;
import app.tour.mapping.GpsSettingsMapper;
import app.tour.mapping.TourDetailMappers;
import app.tour.mapping.TourEntityMapper;

import bt.b0_2;
import bt.p0_2;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import ixritra.mapping.CallbackDispatcher;

import java.util.ArrayList;

public final class GeofenceManager {
    public final Context context;
    public final ToursFetcher toursFetcher;
    public final StampsLoader stampsLoader;
    public final LocationProvider broadcaster;
    public final TourEntityMapper tourEntityMapper;
    public final GpsSettingsMapper gpsSettingsMapper;
    public final SpotBroadcaster broadcaster2;
    public final StampRallyFetcher stampRallyFetcher;
    public final SpotFetcher spotFetcher;
    public final GetGeofencesUseCase bleScanner;
    public final TourEntityMapper secondaryTourEntityMapper;
    public final TourDetailMappers locationFilter;
    public final GeofenceStore geofenceStore;
    public final ArrayList registeredEntries;
    public final ArrayList pendingEntries;
    /**
     * scheduleGeofenceSync passes each sync's observer to this object, one observer per call.
     */
    public final ts.a_2 disposables;
    /**
     * Built once, in the constructor, with kinds 0 and 1. Each sync creates its own handlers of
     * kinds 2 and 3 in addition.
     */
    public final GetInsuranceLocalUseCase primaryHandler;
    public final GetInsuranceLocalUseCase secondaryHandler;

    /**
     * The location-change state GetInsuranceLocalUseCase's "GeofenceManager onlocationchange" branch reads: the
     * tours being watched, the spots already announced, and the callbacks the service sets for spots to
     * announce and for geofence spots to dismiss as inaccurate (no-ops until set).
     */
    public final ArrayList<com.ixmero.service.model.tour.TourType.TourService> tours = new ArrayList<>();
    public final ArrayList<com.ixmero.service.model.spot.SpotDataService> spots4Announce = new ArrayList<>();
    public kotlin.jvm.functions.Function1<java.util.List<com.ixmero.service.model.spot.SpotDataService>, kotlin.Unit>
            displayPushNotificationForSpot = spots -> kotlin.Unit.INSTANCE;
    public kotlin.jvm.functions.Function1<java.util.List<com.ixmero.service.model.spot.SpotDataService>, kotlin.Unit>
            dismissInaccurateGeofenceSpots = spots -> kotlin.Unit.INSTANCE;

    public GeofenceManager(Context context, ToursFetcher toursFetcher, StampsLoader stampsLoader, LocationProvider broadcaster,
            TourEntityMapper tourEntityMapper, GpsSettingsMapper gpsSettingsMapper, SpotBroadcaster broadcaster2,
            StampRallyFetcher stampRallyFetcher, SpotFetcher spotFetcher, GetGeofencesUseCase bleScanner,
            TourEntityMapper secondaryTourEntityMapper, TourDetailMappers locationFilter, GeofenceStore geofenceStore) {
        this.context = context;
        this.toursFetcher = toursFetcher;
        this.stampsLoader = stampsLoader;
        this.broadcaster = broadcaster;
        this.tourEntityMapper = tourEntityMapper;
        this.gpsSettingsMapper = gpsSettingsMapper;
        this.broadcaster2 = broadcaster2;
        this.stampRallyFetcher = stampRallyFetcher;
        this.spotFetcher = spotFetcher;
        this.bleScanner = bleScanner;
        this.secondaryTourEntityMapper = secondaryTourEntityMapper;
        this.locationFilter = locationFilter;
        this.geofenceStore = geofenceStore;
        registeredEntries = new ArrayList<>();
        pendingEntries = new ArrayList<>();
        disposables = new ts.a_2();
        // The handlers are created after every collaborator is assigned, so the manager reference
        // they receive already has its fields set.
        primaryHandler = new GetInsuranceLocalUseCase(this, 0);
        secondaryHandler = new GetInsuranceLocalUseCase(this, 1);
    }

    /**
     * Each call starts a new sync and returns before any geofence is registered. Loading runs on
     * the io scheduler, and registration happens later on the main thread.
     */
    public final void scheduleGeofenceSync() {
        try {
            GeofenceStore store = this.geofenceStore;
            try {
                // Remove the geofences registered so far; failures are ignored.
                GeofencingClient client = store.client;
                // This is the same lazily created PendingIntent that GeofenceRegistrar adds with,
                // so the removal targets geofences added by earlier syncs.
                PendingIntent pendingIntent = (PendingIntent) store.lazyPendingIntent.getValue();
                Task task = client.removeGeofences(pendingIntent);
                ActionDispatcher removeDispatcher = new ActionDispatcher(2);
                CallbackDispatcher onRemoveSuccess = new CallbackDispatcher(removeDispatcher, 19);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners run on the main thread. Nothing below waits for them; the
                // following steps run at once.
                task.addOnSuccessListener(executor, onRemoveSuccess);
                task.addOnFailureListener(executor, new TaskFailureListener(15));
                // The cache is cleared immediately rather than in the success listener.
                // GeofenceRegistrar then rebuilds it from this sync's geofences only, so ids from
                // an earlier sync are not sent again.
                store.cache.clear();
            } catch (Throwable e1) {
                android.util.Log.w("geo_register", "removing geofences failed", e1);
            }
            // Taken once, before loading. GeofenceRegistrar tests every geofence's period against
            // this instant, however long loading takes.
            long currentTimeMillis = System.currentTimeMillis();
            rs.e_2 geofences = bleScanner.call(null);
            ActionDispatcher dispatcher = new ActionDispatcher(5);
            rs.e_2 intermediateObservable = geofences.c(new CallbackDispatcher(dispatcher, 27));
            // Fresh handlers bound to this manager are built for every sync and placed after the
            // kind 5 dispatcher step.
            GetInsuranceLocalUseCase handler = new GetInsuranceLocalUseCase(this, 2);
            rs.e_2 mappedObservable = intermediateObservable.c(new CallbackDispatcher(handler, 28));
            GetInsuranceLocalUseCase handler2 = new GetInsuranceLocalUseCase(this, 3);
            CallbackDispatcher callback = new CallbackDispatcher(handler2, 29);
            bt.l_2 single = new bt.l_2(mappedObservable, callback, 2);
            ActionDispatcher dispatcher2 = new ActionDispatcher(7);
            TaggedCallback taggedCallback = new TaggedCallback(dispatcher2, 0);
            p0_2 mappingSingle = new p0_2(single, taggedCallback, 0);
            b0_2 source = new b0_2(mappingSingle, 1);
            rs.l_2 scheduler = nt.f.c;
            xs.a_2.a("scheduler is null", scheduler);
            ss.e_2 observeScheduler = ss.b.a();
            // The registrar receives the start time and this manager, and it gets the loaded list
            // as the success callback. Errors go to the kind 6 dispatcher instead.
            GeofenceRegistrar registrar = new GeofenceRegistrar(this, currentTimeMillis);
            CallbackDispatcher onSuccess = new CallbackDispatcher(registrar, 22);
            ActionDispatcher errorDispatcher = new ActionDispatcher(6);
            CallbackDispatcher onError = new CallbackDispatcher(errorDispatcher, 26);
            at.a_2 observer = new at.a_2(onSuccess, 4, onError);
            // Loaded on the io scheduler, registered on the main thread.
            source.toSingle().subscribeOn(scheduler).observeOn(observeScheduler).subscribe(observer);
            // Every sync adds its own observer here.
            disposables.c(observer);
        } catch (Throwable undeclared) {
            // Anything thrown, checked or unchecked, leaves unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Priority 100 is the Play services high-accuracy priority. Updates aim at one every 3000 ms
     * but may arrive as often as every 1000 ms.
     */
    public final void requestLocationUpdates() {
        LocationRequest request = new LocationRequest.Builder(100, 3000L)
                .setMinUpdateIntervalMillis(1000L)
                .build();
        // Results go to a LocationResultCallback bound to this manager, using the context given to
        // the constructor.
        LocationResultCallback callback = new LocationResultCallback(this, 12);
        broadcaster.requestLocationUpdates(context, request, callback);
    }

    /**
     * The cast to T is unchecked, so erasure lets any Throwable escape without a throws clause.
     * The RuntimeException return type only allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
