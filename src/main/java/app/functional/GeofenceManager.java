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

import dl.n_2;

import ixritra.mapping.CallbackDispatcher;

import java.util.ArrayList;

/**
 * Coordinates geofence registration, location updates and their subscriptions.
 */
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
    public final ts.a_2 disposables;
    public final GetInsuranceLocalUseCase primaryHandler;
    public final GetInsuranceLocalUseCase secondaryHandler;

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
        primaryHandler = new GetInsuranceLocalUseCase(this, 0);
        // Handlers 0 and 1 are kept as fields; handlers 2 and 3 are built per sync.
        secondaryHandler = new GetInsuranceLocalUseCase(this, 1);
    }

    /**
     * Removes old geofences, then loads, maps and registers the current set off the main thread.
     */
    public final void scheduleGeofenceSync() {
        try {
            GeofenceStore store = this.geofenceStore;
            try {
                // Remove the geofences registered so far; failures are ignored.
                cl.f client = store.client;
                PendingIntent pendingIntent = (PendingIntent) store.lazyPendingIntent.getValue();
                n_2 builder = new n_2();
                builder.c = true;
                builder.e = new ObjectWrapper(pendingIntent, 2);
                builder.d = 2425;
                ym.n_2 task = client.d(1, builder.a());
                ActionDispatcher removeDispatcher = new ActionDispatcher(2);
                CallbackDispatcher onRemoveSuccess = new CallbackDispatcher(removeDispatcher, 19);
                a6.a_2 executor = ym.i_2.a;
                task.e(executor, onRemoveSuccess);
                task.d(executor, new TaskFailureListener(15));
                // The cache is cleared right after the removal request, not when it completes, so
                // registration does not wait for removal.
                store.cache.clear();
            } catch (Throwable e1) {
                // Errors in removal are reported and do not stop the new load.
                mo.b.k(e1);
            }
            // Fixed before loading so every geofence's period is checked at the same time.
            long currentTimeMillis = System.currentTimeMillis();
            rs.e_2 geofences = bleScanner.call(null);
            ActionDispatcher dispatcher = new ActionDispatcher(5);
            rs.e_2 intermediateObservable = geofences.c(new CallbackDispatcher(dispatcher, 27));
            GetInsuranceLocalUseCase handler = new GetInsuranceLocalUseCase(this, 2);
            rs.e_2 mappedObservable = intermediateObservable.c(new CallbackDispatcher(handler, 28));
            GetInsuranceLocalUseCase handler2 = new GetInsuranceLocalUseCase(this, 3);
            CallbackDispatcher callback = new CallbackDispatcher(handler2, 29);
            // Steps run in order: fetch, dispatcher 5, handler 2, handler 3, then dispatcher 7.
            bt.l_2 single = new bt.l_2(mappedObservable, callback, 2);
            ActionDispatcher dispatcher2 = new ActionDispatcher(7);
            TaggedCallback taggedCallback = new TaggedCallback(dispatcher2, 0);
            p0_2 mappingSingle = new p0_2(single, taggedCallback, 0);
            b0_2 source = new b0_2(mappingSingle, 1);
            rs.l_2 scheduler = nt.f.c;
            xs.a_2.a("scheduler is null", scheduler);
            ss.e_2 observeScheduler = ss.b.a();
            GeofenceRegistrar registrar = new GeofenceRegistrar(this, currentTimeMillis);
            CallbackDispatcher onSuccess = new CallbackDispatcher(registrar, 22);
            ActionDispatcher errorDispatcher = new ActionDispatcher(6);
            CallbackDispatcher onError = new CallbackDispatcher(errorDispatcher, 26);
            // Success goes to the registrar, errors to dispatcher 6.
            at.a_2 observer = new at.a_2(onSuccess, 4, onError);
            try {
                rs.n_2 observeOn = new et.c_2(observer, observeScheduler);
                try {
                    at.h_2 subscribeOn = new at.h_2(observeOn, source);
                    observeOn.c(subscribeOn);
                    ts.b scheduled = scheduler.b(subscribeOn);
                    ts.c_2 container = (ts.c_2) subscribeOn.c;
                    ws.b.c(container, scheduled);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    com.bumptech.glide.c_2.b0(e1);
                    Throwable e2 = new NullPointerException("subscribeActual failed");
                    e2.initCause(e1);
                    throw e2;
                }
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                com.bumptech.glide.c_2.b0(e1);
                Throwable e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e1);
                throw e2;
            }
            // Kept so the subscription can be disposed with the others.
            disposables.c(observer);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables unchanged without declaring them.
            throw rethrow(undeclared);
        }
    }

    public final void requestLocationUpdates() {
        // Priority 100 is high accuracy; the interval is 3000 ms and the fastest interval 1000 ms.
        LocationRequest request = new LocationRequest();
        om.a_2.b(100);
        request.a = 100;
        request.R(3000L);
        request.c = 1000L;
        LocationResultCallback callback = new LocationResultCallback(this, 12);
        broadcaster.requestUpdates(context, request, callback);
    }

    /**
     * Unchecked cast lets a checked throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
