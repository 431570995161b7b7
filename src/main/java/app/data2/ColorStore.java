/*
 * Use case whose single comes from clearing the notification repository's local DAO; the argument
 * given to createSingle is never read.
 */
package app.data2;

import app.notification2.NotificationRepository;
import app.usecase.BaseUseCase;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import reactive.SaveResult;

public final class ColorStore extends BaseUseCase {
    public final NotificationRepository dataSource;

    public ColorStore(NotificationRepository notificationRepository, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.dataSource = notificationRepository;
    }

    @Override // app.usecase.BaseUseCase
    public final rs.a_2 createSingle(Object obj) {
        // Reaches through the repository's local store to its DAO, so each execution builds a new
        // single from clear().
        return this.dataSource.localStore.dao.clear();
    }
}
