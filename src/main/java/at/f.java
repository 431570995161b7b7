/*
 * Turns one source object into a CompletableSource and hands it to rx.SaveResult's constructor.
 * The order of the instanceof checks decides which wrapper a source gets.
 */
package at;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import java.util.concurrent.Callable;

/**
 * The app's Completable built from one source object; {@code kind} says how the source is used:
 * a {@link Callable} or {@link Action} is run on subscribe (Room's write methods), a
 * {@link CompletableSource} is handed on unchanged.
 */
public class f extends rx.SaveResult {
    public f(Object source, int kind) {
        // kind is not read; only the runtime type of source chooses the wrapper.
        super(from(source));
    }

    private static CompletableSource from(Object source) {
        // Tested first, so an object that is both a CompletableSource and a Callable is subscribed
        // to, not called.
        if (source instanceof CompletableSource) {
            return (CompletableSource) source;
        }
        if (source instanceof Callable) {
            return Completable.fromCallable((Callable<?>) source);
        }
        if (source instanceof Action) {
            return Completable.fromAction((Action) source);
        }
        // Runnable is tried last, so an object that is both an Action and a Runnable is treated as
        // an Action.
        if (source instanceof Runnable) {
            return Completable.fromRunnable((Runnable) source);
        }
        // Null or any other type fails at construction; a String source, for example, throws
        // IllegalArgumentException.
        throw new IllegalArgumentException("not a completable source: " + source);
    }
}
