/*
 * Turns the geofence status view model's static handlers into single-argument callbacks. The index
 * fixed at construction picks one of eight handlers. The raw argument is cast to the type that
 * handler takes, so one class covers every loaded and error path of the status, resume, base and
 * interrupted requests.
 */
package app.geofence.presentation;

import com.ixmero.domain.component.status.entity.BaseStatusEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StatusResultCallback implements Function1 {
    public final int index;
    public final GeofenceStatusViewModel owner;

    public StatusResultCallback(GeofenceStatusViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        GeofenceStatusViewModel geofenceStatusViewModel = this.owner;
        // Indexes 0, 1, 3 and 6 take loaded data: index 0 takes a List, and the others take a
        // BaseStatusEntity. Indexes 2, 4 and 5, and every index above 6, take a Throwable. An
        // index paired with the wrong argument type fails at the cast.
        switch (i) {
            case 0:
                return GeofenceStatusViewModel.onInterruptedLoaded(geofenceStatusViewModel, (List) obj);
            case 1:
                return GeofenceStatusViewModel.onStatusResumeLoaded(geofenceStatusViewModel, (BaseStatusEntity) obj);
            case 2:
                return GeofenceStatusViewModel.onStatusResumeError(geofenceStatusViewModel, (Throwable) obj);
            case 3:
                return GeofenceStatusViewModel.onStatusLoaded(geofenceStatusViewModel, (BaseStatusEntity) obj);
            case 4:
                return GeofenceStatusViewModel.onStatusError(geofenceStatusViewModel, (Throwable) obj);
            case 5:
                return GeofenceStatusViewModel.onInterruptedError(geofenceStatusViewModel, (Throwable) obj);
            case 6:
                return GeofenceStatusViewModel.onStatusBaseLoaded(geofenceStatusViewModel, (BaseStatusEntity) obj);
            default:
                return GeofenceStatusViewModel.onStatusBaseResumeError(geofenceStatusViewModel, (Throwable) obj);
        }
    }
}
