/*
 * Builds this use case's single by asking the data source in the store's components to clear,
 * returning its SaveResult.
 */
package app.stamp.usecase;

import app.usecase.BaseUseCase;

import app.ixritra.IxritraApi;

import reactive.SaveResult;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;

public final class StampClearer extends BaseUseCase {
    public final IxritraApi store;

    public StampClearer(IxritraApi store, ActionCallback successHandler, ErrorHandler errorHandler) {
        super(successHandler, errorHandler);
        this.store = store;
    }

    @Override
    public final SaveResult createSingle(Object params) {
        // Params must be a Boolean or null, or this cast throws ClassCastException.
        Boolean p = (Boolean) params;
        return store.components.dataSource.clear();
    }
}
