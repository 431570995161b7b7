/*
 * Holds the state that GeofenceManager and GeofenceRegistrar share for one context: the
 * GeofencingClient, a LinkedHashMap of built geofences keyed by request id, and a PendingIntent
 * that FactoryBuilder creates on first use. Because the same intent is reused, add and remove
 * calls address the same registration.
 */
package app.functional;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;

public final class GeofenceStore {
    public final GeofencingClient client;
    public final LinkedHashMap cache;
    public final Lazy lazyPendingIntent;

    public GeofenceStore(Context context) {
        this.client = LocationServices.getGeofencingClient(context);
        this.cache = new LinkedHashMap<>();
        this.lazyPendingIntent = LazyKt.lazy(new FactoryBuilder(context, 0));
    }
}
