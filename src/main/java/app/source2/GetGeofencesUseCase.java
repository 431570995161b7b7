/*
 * Use case that loads all stored geofences through the store's mapper and maps the result with a
 * CallbackAdapter built on a StatusMapper for the same store. The returned MappingSingle is the
 * stream that callers of the use case receive.
 */
package app.source2;

import java.util.Map;

import app.mapping.CallbackAdapter;
import app.status.GeofenceStore;
import app.status.StatusMapper;
import app.usecase.BaseObservableUseCase;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import operators.MappingSingle;
import reactive.ObservableFactory;

public final class GetGeofencesUseCase extends BaseObservableUseCase {
    public final GeofenceStore source;

    public GetGeofencesUseCase(GeofenceStore geofenceStore, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.source = geofenceStore;
    }

    @Override // app.usecase.BaseObservableUseCase
    public final ObservableFactory createObservable(Object obj) {
        // The cast throws ClassCastException for a non-null argument that is not a Map; null
        // passes.
        Map geofences = (Map) obj;
        GeofenceStore geofenceStore = this.source;
        // loadAll is invoked once per call, so each execution builds a new mapped stream over a
        // fresh load.
        return new MappingSingle(geofenceStore.mapper.loadAll(), new CallbackAdapter(new StatusMapper(geofenceStore, 3), 22), 0);
    }

    /** The stored geofences as a stream (the same as executing the use case). */
    public final ObservableFactory getGeofences(Object param) {
        return createObservable(param);
    }

    /** The same stream under the name GeofenceManager calls it. */
    public final ObservableFactory call(Object param) {
        return createObservable(param);
    }
}
