/*
 * Static factories that wrap a Callable's result in the app's flow.Flow around a Flowable;
 * fromCallable is only another name for createFlow.
 */
package tl;

import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.Callable;

/**
 * The Room part of the app's merged static helpers: createFlow and fromCallable run a query
 * each time the Flowable is subscribed and emit its result. The callers pass only the query (no
 * database or tables), so there is nothing to watch for changes: each subscription reads once.
 */
public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static <T> flow.Flow<T> createFlow(final Callable<? extends T> callable) {
        // The unchecked cast matches because any value the callable returns is already a T. A null
        // result reaches subscribers as a NullPointerException from RxJava's fromCallable.
        return new flow.Flow<T>(Flowable.<T>fromCallable((Callable<T>) callable));
    }

    public static <T> flow.Flow<T> fromCallable(final Callable<? extends T> callable) {
        return createFlow(callable);
    }
}
