/*
 * create wraps the callable in Flowable.fromCallable, so each subscription calls it once and emits
 * its result. A thrown exception or a null result ends that subscription with an error.
 */
package rxquery;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.Callable;

/**
 * Room's RxRoom observable query under the app's name: create runs the query on each
 * subscription and emits its result (see {@link tl.BottomSheetUtils}).
 */
public final class QueryStreams {
    private QueryStreams() {
    }

    public static <T> reactive.QueryStream<T> create(Callable<? extends T> callable) {
        return new reactive.QueryStream<T>(Flowable.<T>fromCallable((Callable<T>) callable));
    }
}
