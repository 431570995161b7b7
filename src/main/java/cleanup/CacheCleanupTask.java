/*
 * Use case whose single, each time it is built, clears the DAO reached through clearer.repository
 * and returns that call's SaveResult. The input is ignored, while the callback and error handler
 * go to BaseUseCase.
 */
package cleanup;

import app.usecase.BaseUseCase;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import ixritra.mapping.SpotUseCases;
import app.rx.SaveResult;

public final class CacheCleanupTask extends BaseUseCase {

	public final SpotUseCases clearer;

	public CacheCleanupTask(SpotUseCases cacheCleaner, ActionCallback callback, ErrorHandler errorHandler) {
		super(callback, errorHandler);
		this.clearer = cacheCleaner;
	}

	@Override
	public final SaveResult createSingle(Object input) {
		return clearer.repository.dao.clear();
	}
}
