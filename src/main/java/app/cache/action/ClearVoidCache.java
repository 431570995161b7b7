/*
 * Use case that clears the cache DAO reached through a CartUseCases client. createSingle ignores
 * its argument and returns the SaveResult of clear(), and BaseUseCase receives the completion and
 * error callbacks.
 */
package app.cache.action;

import app.usecase.BaseUseCase;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;

import ixritra.mapping.CartUseCases;

import app.rx.SaveResult;

public final class ClearVoidCache extends BaseUseCase {

    public final CartUseCases client;

    public ClearVoidCache(CartUseCases client, ActionCallback onComplete, ErrorHandler onError) {
        super(onComplete, onError);
        this.client = client;
    }

    @Override
    public final SaveResult createSingle(Object o) {
        return client.cache.dao.clear();
    }
}
