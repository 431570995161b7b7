/*
 * Wraps source with observeOn and passes the resulting chain to f.
 */
package at;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's observeOn for a Completable: the result is signalled on {@code scheduler}
 * ({@code kind} is the shrinker's merge tag).
 */
public class i_2 extends f {
    public i_2(CompletableSource source, Scheduler scheduler, int kind) {
        // The constructor's kind is not read; f receives 0 and hands the chain on unchanged.
        super(Completable.wrap(source).observeOn(scheduler), 0);
    }
}
