/*
 * Observable use case whose createObservable ignores its input and returns the passport service's
 * fetch() result. Every call invokes fetch() again rather than keeping one stream.
 */
package app.badge;

import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import app.passport.sync.PassportService;
import app.usecase.BaseObservableUseCase;

import rs.e_2;

public final class ContentFetcher extends BaseObservableUseCase {
    public final PassportService source;

    public ContentFetcher(PassportService passportService, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.source = passportService;
    }

    @Override
    public final e_2 createObservable(Object input) {
        return this.source.fetch();
    }
}
