/*
 * Use case that clears the cache DAO reached through an ImageUseCases client. createSingle ignores
 * its argument and returns the SaveResult of clear(), and BaseUseCase receives the completion and
 * error callbacks.
 */
package app.cache.action;

import app.usecase.BaseUseCase;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;

import ixritra.mapping.ImageUseCases;

import app.rx.SaveResult;

public final class ClearSpotCache extends BaseUseCase {

    public final ImageUseCases client;

    public ClearSpotCache(ImageUseCases client, ActionCallback onComplete, ErrorHandler onError) {
        super(onComplete, onError);
        this.client = client;
    }

    @Override
    public final SaveResult createSingle(Object o) {
        return client.cache.dao.clear();
    }
}
