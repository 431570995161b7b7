/*
 * Use case whose createSingle ignores its input and returns clear() from the API on the settings
 * store's AdSyncHolder. The callback and error handler go only to the base class.
 */
package app.action;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import app.tour.SettingsStore;
import app.usecase.BaseUseCase;

import rs.a_2;

public final class ClearCacheAction extends BaseUseCase {
    public final SettingsStore repository;

    public ClearCacheAction(SettingsStore settingsStore, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.repository = settingsStore;
    }

    @Override
    public final a_2 createSingle(Object input) {
        return this.repository.adSyncHolder.api.clear();
    }
}
