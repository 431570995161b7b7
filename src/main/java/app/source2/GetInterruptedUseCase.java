/*
 * Use case that asks the store's client for interruption information and maps it with a
 * GeofenceListMapper. It then maps that result through a StatusMapper-based CallbackAdapter, so
 * the returned stream is two MappingSingles chained together.
 */
package app.source2;

import offline.ResultMapper;
import app.mapping.CallbackAdapter;
import app.status.GeofenceStore;
import app.status.StatusMapper;
import app.action.ObservableAction;
import geofence.GeofenceListMapper;
import geofence.InterruptionStore;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import operators.MappingSingle;
import reactive.ObservableFactory;

public final class GetInterruptedUseCase extends ObservableAction<Object, java.util.List<?>> {
    public final GeofenceStore source;

    public GetInterruptedUseCase(GeofenceStore geofenceStore, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.source = geofenceStore;
    }

    @Override // app.usecase.BaseObservableUseCase
    public final ObservableFactory createObservable(Object obj) {
        // Only null passes this cast, since Void has no instances; any other argument throws
        // ClassCastException.
        Void params = (Void) obj;
        GeofenceStore geofenceStore = this.source;
        InterruptionStore interruptionStore = geofenceStore.mapper;
        ObservableFactory interruptInformation = interruptionStore.client.getInterruptInformation();
        GeofenceListMapper geofenceListMapper = new GeofenceListMapper(interruptionStore, 1);
        // Throws NullPointerException here, before any mapping is built, if the client returned
        // null.
        interruptInformation.getClass();
        // The inner mapping runs first, so the outer CallbackAdapter sees the GeofenceListMapper
        // result.
        return new MappingSingle(new MappingSingle(interruptInformation, new ResultMapper(geofenceListMapper, 26), 0), new CallbackAdapter(new StatusMapper(geofenceStore, 1), 20), 0);
    }
}
