/*
 * Use case that builds its observable from the language stored in the database. The getLanguage
 * source is wrapped in a p0_2 with a ResultMapper over a FunctionDispatcher on the same
 * DatabaseAccess. That result is wrapped again with a ResultMapper over a LanguageEntityMapper
 * bound to the repository.
 */
package app.source;

import app.database.DatabaseAccess;
import app.database.adapter.FunctionDispatcher;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import app.language.mapper2.LanguageEntityMapper;
import app.language.mapper2.LanguageRepository;
import app.usecase.BaseObservableUseCase;
import bt.p0_2;
import offline.ResultMapper;
import rs.e_2;

public final class DataLoadSource extends BaseObservableUseCase {
    public final LanguageRepository dataStore;

    public DataLoadSource(LanguageRepository dataStore, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.dataStore = dataStore;
    }

    @Override
    public final e_2 createObservable(Object o) {
        LanguageRepository dataStore = this.dataStore;
        DatabaseAccess databaseAccess = dataStore.databaseAccess;
        e_2 language = databaseAccess.database.getLanguage();

        FunctionDispatcher entityMapper = new FunctionDispatcher(databaseAccess, 5);
        ResultMapper entityBuilder = new ResultMapper(entityMapper, 2);
        p0_2 mappingSingle = new p0_2(language, entityBuilder, 0);

        // This step is applied to the output of the first wrapper, so its mapper receives the
        // result of the FunctionDispatcher step.
        LanguageEntityMapper entityMapper2 = new LanguageEntityMapper(dataStore, 1);
        ResultMapper converter = new ResultMapper(entityMapper2, 27);
        return new p0_2(mappingSingle, converter, 0);
    }
}
