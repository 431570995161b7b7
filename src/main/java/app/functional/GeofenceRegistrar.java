/*
 * Takes the geofence list a sync has loaded and registers the usable ones with Play services. The
 * list is passed through the manager's location filter and reduced to nearby entries that are
 * within their period at the sync start time. Each remaining entry's text coordinates and range
 * are parsed into a circular Geofence, which is cached in the store under its id. When the cache
 * is non-empty, all cached geofences go in one addGeofences request sent with the store's
 * PendingIntent.
 */
package app.functional;

import android.app.PendingIntent;
import android.location.Location;
import android.util.Log;

import com.ixmero.service.model.geofence.GeofenceService;
import com.ixmero.service.model.geofence.GeofenceServiceKt;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.location.GeofencingRequest;

import app.dispatch3.ActionDispatcher;
import app.listener.TaskFailureListener;
import app.spot.SpotComparator;

import java.util.concurrent.Executor;

import fl.v_2;

import ixritra.mapping.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ku.l_2;

import yt.o_2;

public final class GeofenceRegistrar implements l_2 {
    public final GeofenceManager manager;
    /**
     * The sync start time from System.currentTimeMillis, in epoch milliseconds; it stays fixed for
     * this registrar.
     */
    public final long timestamp;

    public GeofenceRegistrar(GeofenceManager manager, long timestamp) {
        this.manager = manager;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o1) {
        List list = (List) o1;
        GeofenceManager manager = this.manager;
        // The filter runs before any distance work, so entries it drops never reach the nearest or
        // period checks.
        List filteredGeofences = (List) manager.locationFilter.tourDetailMapper.invoke(list);
        boolean empty = filteredGeofences.isEmpty();
        GeofenceStore geofenceStore = manager.geofenceStore;
        LinkedHashMap cacheData = geofenceStore.cache;
        // An empty filter result skips all registration and only logs the cache size. After a sync
        // that cleared the cache, that logs 0.
        if (!empty) {
            // Keep the 20 nearest geofences, then only those within their period.
            List sorted = o_2.I0((Iterable) GeofenceServiceKt.getNearestGeofences(filteredGeofences, manager.broadcaster.getCurrentLocation()), new SpotComparator(16));
            // For example, 35 entries keep indexes 0 to 19, while 12 entries are all kept.
            Iterable nearest = (Iterable) (sorted.size() >= 20 ? sorted.subList(0, 20) : sorted);
            ArrayList filteredGeofences2 = new ArrayList<>();
            for (Object item : nearest) {
                if (GeofenceServiceKt.withinPeriod((GeofenceService) item, timestamp)) {
                    filteredGeofences2.add(item);
                }
            }
            Iterator iterator = filteredGeofences2.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset to true on every pass, so one bad radius does not affect the next
                // geofence.
                boolean validRadius = true;
                if (!hasNext) {
                    break;
                }
                GeofenceService service = (GeofenceService) iterator.next();
                // A repeated id replaces the earlier Geofence but keeps its original position in
                // the LinkedHashMap.
                String geofenceId = String.valueOf(service.getGeofenceId());
                Location location = new Location("");
                String latitude = service.getLatitude();
                double longitudeValue = 0.0;
                // A null latitude becomes 0.0. Text that is not a number makes Double.parseDouble
                // throw NumberFormatException, which ends this call before any geofence is added.
                location.setLatitude(latitude != null ? Double.parseDouble(latitude) : 0.0);
                String longitude = service.getLongitude();
                if (longitude != null) {
                    longitudeValue = Double.parseDouble(longitude);
                }
                location.setLongitude(longitudeValue);
                String range = service.getRange();
                float radius;
                if (range != null) {
                    radius = Float.parseFloat(range);
                } else {
                    // A missing range falls back to 100, the circle radius in metres.
                    radius = 100.0F;
                }
                double checkedLatitude = location.getLatitude();
                double checkedLongitude = location.getLongitude();
                // For example, latitude 91.0 fails because it is above 90, while -90.0 and 90.0
                // pass.
                boolean validLatitude = !(checkedLatitude < -90.0) && checkedLatitude <= 90.0;
                v_2.a("Invalid latitude: " + checkedLatitude, validLatitude);
                boolean validLongitude = !(checkedLongitude < -180.0) && checkedLongitude <= 180.0;
                v_2.a("Invalid longitude: " + checkedLongitude, validLongitude);
                // For example, a range of "0" parses to 0.0 and marks the radius invalid, as does
                // any negative value.
                if (!(radius > 0.0F)) {
                    validRadius = false;
                }
                v_2.a("Invalid radius: " + radius, validRadius);
                // Transition types 7 is ENTER, EXIT and DWELL combined (1+2+4). Dwell transitions
                // fire after the 2000 ms loitering delay, and alerts may be batched up to 1000 ms.
                cacheData.put(geofenceId, new Geofence.Builder()
                        .setRequestId(geofenceId)
                        .setTransitionTypes(7)
                        .setCircularRegion(checkedLatitude, checkedLongitude, radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setNotificationResponsiveness(1000)
                        .setLoiteringDelay(2000)
                        .build());
            }
            // The check is on the whole cache, not on this call's list, so entries still present
            // from earlier calls are registered again with this request.
            if (!cacheData.isEmpty()) {
                ArrayList geofences = new ArrayList<>();
                List cachedGeofences = o_2.N0((Iterable) cacheData.values());
                if (!cachedGeofences.isEmpty()) {
                    for (Geofence geofence : (List<Geofence>) cachedGeofences) {
                        // Null entries from the cache are skipped and not added to the request.
                        if (geofence != null) {
                            geofences.add(geofence);
                        }
                    }
                }
                v_2.a("No geofence has been added to this request.", !geofences.isEmpty());
                PendingIntent pendingIntent = (PendingIntent) geofenceStore.lazyPendingIntent.getValue();
                GeofencingClient client = geofenceStore.client;
                // INITIAL_TRIGGER_ENTER makes Play services fire an enter event at once for any
                // geofence the device is already inside when it is added.
                GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                        .addGeofences(geofences)
                        .build();
                Task task = client.addGeofences(geofencingRequest, pendingIntent);
                ActionDispatcher dispatcher = new ActionDispatcher(1);
                CallbackDispatcher onAddSuccess = new CallbackDispatcher(dispatcher, 18);
                // Success and failure callbacks run on the main thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, onAddSuccess);
                task.addOnFailureListener(executor, new TaskFailureListener(14));
            }
        }
        // Logs the number of cached geofences, whether or not a request was sent.
        Log.d("geo_register", String.valueOf(cacheData.size()));
        return xt.o_2.a;
    }
}
