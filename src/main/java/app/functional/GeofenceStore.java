package app.functional;

import android.content.Context;

import com.google.android.gms.internal.measurement.h4;

import cp.t1_2;

import java.util.LinkedHashMap;

/**
 * Holds the location client, the cache of built geofences keyed by id, and the pending intent.
 */
public final class GeofenceStore {
    public final km.d_2 client;
    public final LinkedHashMap cache;
    public final xt.k_2 lazyPendingIntent;

    public GeofenceStore(Context context) {
        int ignored = om.c_2.a;
        cl.a_2 options = cl.b.s;
        cl.e_2 settings = cl.e_2.c;
        h4 api = km.d_2.k;
        this.client = new km.d_2(context, null, api, options, settings);
        this.cache = new LinkedHashMap<>();
        // The pending intent is built lazily on first use, once per store.
        this.lazyPendingIntent = t1_2.l(new FactoryBuilder(context, 0));
    }
}
