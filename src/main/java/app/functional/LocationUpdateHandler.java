/*
 * Receives a location and a tracking flag and forwards them to a GpsLogger, with the handling
 * chosen by action.
 */
package app.functional;

import android.location.Location;

import ku.p_2;

import xt.o_2;

public final class LocationUpdateHandler implements p_2 {
    public final int action;
    public final GpsLogger handler;

    public LocationUpdateHandler(GpsLogger handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int action = this.action;
        Location location = (Location) o1;
        boolean isTracking = (Boolean) o2;
        // Action 0 logs each non-null location with the flag as given. Every other action builds a
        // log entity marked false and subscribes to it, then keeps that subscription in the
        // logger's disposables.
        switch (action) {
            case 0:
                // A null location does nothing, and both branches still return o_2.a.
                if (location != null) {
                    this.handler.logLocation(location, isTracking);
                }
                return o_2.a;
            default:
                // Only pushes the update when tracking is off.
                if (location != null && !isTracking) {
                    GpsLogger locationUpdateHandler = this.handler;
                    locationUpdateHandler.getDisposables().add(locationUpdateHandler.buildGpsLogEntity(location, false).subscribe());
                }
                return o_2.a;
        }
    }
}
