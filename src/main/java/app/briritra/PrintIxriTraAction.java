/*
 * Builds the observable for printing data. It fetches from the cache store's api, maps the raw
 * result with a mapper bound to that store, then maps again with a mapper bound to the whole
 * component.
 */
package app.briritra;

import operators.MappingSingle;

import tour.FunctionAdapter;

import ixritra.mapper.ClearCacheStore;
import ixritra.mapper.PrintingIxriTraListMapper;

import app.usecase.BaseObservableUseCase;

import ixritra.mapping.CallbackDispatcher;
import ixritra.mapping.ImageUseCases;

import reactive.ObservableFactory;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;

public final class PrintIxriTraAction extends BaseObservableUseCase {

    /**
     * Supplies the cache store whose api is the data source and which the first mapping stage is
     * bound to.
     */
    public final ImageUseCases component;

    public PrintIxriTraAction(ImageUseCases component, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.component = component;
    }

    @Override
    public final ObservableFactory createObservable(Object id) {
        ClearCacheStore cacheStore = component.cacheStore;
        ObservableFactory printingIxriTra = cacheStore.api.getPrintingIxriTra();
        // The first stage wraps the api source directly, so its mapper receives the raw fetched
        // value.
        MappingSingle mapped = new MappingSingle(printingIxriTra,
                new FunctionAdapter(new PrintingIxriTraListMapper(cacheStore, 0), 22), 0);
        // The outer MappingSingle wraps the first stage, so the component-level mapper only ever
        // sees the store-level mapper's output.
        return new MappingSingle(mapped,
                new CallbackDispatcher(new ixritra.mapping.PrintingIxriTraListMapper(component, 0), 7), 0);
    }
}
