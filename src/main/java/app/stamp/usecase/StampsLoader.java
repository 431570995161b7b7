package app.stamp.usecase;

import app.usecase.BaseObservableUseCase;

import app.ixritra.SaveAccompaniesUseCase;

import app.tour.bridge.ViewCallbackAdapter;

import operators.MappingSingle;

import app.ixritra.IxritraApi;
import photobookapi.IxritraAdapter;

import app.di4.AppComponents;
import app.di4.SpotCacheMapper;

import reactive.ObservableFactory;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;

/**
 * Loads stamps, maps each item with a spot-cache mapper, then maps the result through the
 * ixritra adapter.
 */
public final class StampsLoader extends BaseObservableUseCase {
    public final IxritraApi store;

    public StampsLoader(IxritraApi store, ActionCallback successHandler, ErrorHandler errorHandler) {
        super(successHandler, errorHandler);
        this.store = store;
    }

    @Override
    public final ObservableFactory createObservable(Object params) {
        Void p = (Void) params;
        IxritraApi store = this.store;
        AppComponents components = store.components;
        ObservableFactory stamps = components.dataSource.getStamps();
        SpotCacheMapper spotCacheMapper = new SpotCacheMapper(components, 0);
        ViewCallbackAdapter itemMapper = new ViewCallbackAdapter(spotCacheMapper, 12);
        // Throws NullPointerException right away when the data source returns no source, not later
        // on subscription.
        stamps.getClass();
        MappingSingle mapped = new MappingSingle(stamps, itemMapper, 0);
        IxritraAdapter adapter = new IxritraAdapter(store, 0);
        SaveAccompaniesUseCase next = new SaveAccompaniesUseCase(adapter, 15);
        // Order matters: the item mapping runs first and its output feeds the ixritra step.
        return new MappingSingle(mapped, next, 0);
    }
}
