/*
 * Builds the observable for purchased photo books. It fetches them from the remote module's api,
 * maps the raw result with a mapper bound to that module, then maps again with a dispatcher bound
 * to the whole component.
 */
package app.briritra;

import operators.MappingSingle;

import app.database.adapter.FunctionDispatcher;
import app.mapper2.SingleMapperFunction;
import tour.FunctionAdapter;

import app.usecase.BaseObservableUseCase;

import ixritra.mapping.CallbackDispatcher;
import ixritra.mapping.CartUseCases;

import reactive.ObservableFactory;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;

public final class PurchaseIxriTraAction extends BaseObservableUseCase {

    /**
     * Supplies the remote module whose api is the data source and which the first mapping stage is
     * bound to.
     */
    public final CartUseCases component;

    public PurchaseIxriTraAction(CartUseCases component, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.component = component;
    }

    @Override
    public final ObservableFactory createObservable(Object id) {
        CartUseCases.Cache remoteModule = component.remoteModule;
        ObservableFactory purchasePhotoBooks = remoteModule.api.getPurchasePhotoBooks();
        // The first stage wraps the api source directly, so its mapper receives the raw fetched
        // value.
        MappingSingle mapped = new MappingSingle(purchasePhotoBooks,
                new FunctionAdapter(new SingleMapperFunction(remoteModule, 13), 27), 0);
        // The outer MappingSingle wraps the first stage, so the component-level mapper only ever
        // sees the module-level mapper's output.
        return new MappingSingle(mapped,
                new CallbackDispatcher(new FunctionDispatcher(component, 24), 12), 0);
    }
}
