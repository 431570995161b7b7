/*
 * Builds the chain that f receives, choosing the operator by the runtime type of source.
 */
package at;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A Completable from a source and a function ({@code kind} is the shrinker's merge tag): over an
 * Observable, each item is mapped to a Completable and all of them are run
 * (flatMapCompletable); over a Completable, an error is mapped to the Completable that
 * continues (onErrorResumeNext).
 */
public class b extends f {
    public b(Object source, int kind, Object mapper) {
        // The assembled chain is a CompletableSource, so f passes it on unchanged.
        super(from(source, mapper), 0);
    }

    @SuppressWarnings("unchecked")
    private static CompletableSource from(Object source, Object mapper) {
        // The ObservableSource test comes first. Any other source must be a CompletableSource, or
        // the cast throws ClassCastException at construction.
        if (source instanceof ObservableSource) {
            // Subscribes to every mapped Completable and completes when the Observable and all of
            // them have completed; the first error ends the whole chain.
            return Observable.wrap((ObservableSource<Object>) source)
                    .flatMapCompletable(rs.Fn.<Object, CompletableSource>of(mapper));
        }
        return Completable.wrap((CompletableSource) source)
                .onErrorResumeNext(rs.Fn.<Throwable, CompletableSource>of(mapper));
    }
}
