/*
 * Adapts location updates to Kotlin's two-argument function type, sending each pair of fixes to a
 * GetInsuranceLocalUseCase built for the same manager and kind.
 */
package app.callback;

import android.location.Location;

import app.functional.GeofenceManager;
import app.ixritra.GetInsuranceLocalUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Location-update callback of the geofence manager: each new fix (and the previous one) goes to the
 * manager's location-change handler (GetInsuranceLocalUseCase of the same kind, its "GeofenceManager
 * onlocationchange" branch).
 */
public final class LocationResultCallback implements Function2<Location, Location, Unit> {
    public final GeofenceManager manager;
    public final int kind;

    public LocationResultCallback(GeofenceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Location location, Location previous) {
        // A new use case is created for every update, so this class carries no state from one call
        // to the next.
        new GetInsuranceLocalUseCase(manager, kind).invoke(location, previous);
        // Kotlin's Function2 returns Unit, so the Java side must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
