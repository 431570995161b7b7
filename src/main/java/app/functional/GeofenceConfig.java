/*
 * Bundles what geofence and spot work needs: the Android context, the Lanrador SDK, the tour
 * mapper, the tours fetcher and the spot broadcaster. It also carries a mutable entry list and a
 * distance level.
 */
package app.functional;

import android.content.Context;

import app.action.ToursFetcher;
import sdk.LanradorSdk;
import app.tour.mapping.TourEntityMapper;

import java.util.ArrayList;

import jp.lanrador.bleservice.TGCDistanceLevel;

public final class GeofenceConfig {
    public final Context context;

    public final LanradorSdk lanradorSdk;

    public final TourEntityMapper tourEntityMapper;

    public final ToursFetcher toursFetcher;

    public final SpotBroadcaster spotBroadcaster;

    /**
     * The reference is final, but the list starts empty in the constructor and its contents can
     * change afterwards.
     */
    public final ArrayList entries;

    /**
     * This is the only reassignable field. The constructor sets it to the middle distance level
     * until a caller changes it.
     */
    public TGCDistanceLevel distanceLevel;

    public GeofenceConfig(Context context, LanradorSdk lanradorSdk, TourEntityMapper tourEntityMapper, ToursFetcher toursFetcher, SpotBroadcaster spotBroadcaster) {
        this.context = context;
        this.lanradorSdk = lanradorSdk;
        this.tourEntityMapper = tourEntityMapper;
        this.toursFetcher = toursFetcher;
        this.spotBroadcaster = spotBroadcaster;
        this.entries = new ArrayList<>();
        this.distanceLevel = TGCDistanceLevel.TGCDistanceLevelMiddle;
    }
}
