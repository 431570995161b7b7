/*
 * Keeps one value in an AtomicReference and treats null as disposed, so constructing it with null
 * makes it disposed from the start. Because dispose swaps in null atomically, only one of several
 * concurrent calls receives the value and runs it.
 */
package ts;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava 3's disposable that holds one value and, on the first dispose, runs it when it is a
 * {@link Runnable} or an RxJava Action (RunnableDisposable / ActionDisposable; {@code a()} is
 * isDisposed).
 */
public class c_2 extends AtomicReference<Object> implements b {
    public c_2(Object value) {
        super(value);
    }

    /** isDisposed */
    public final boolean a() {
        return get() == null;
    }

    @Override
    public void dispose() {
        // A value that is neither a Runnable nor an Action is simply dropped. A Runnable's
        // exception propagates unchanged, while an Action's checked exceptions are wrapped by
        // ExceptionHelper.wrapOrThrow before being thrown.
        Object value = getAndSet(null);
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        } else if (value instanceof io.reactivex.rxjava3.functions.Action) {
            try {
                ((io.reactivex.rxjava3.functions.Action) value).run();
            } catch (Throwable e) {
                throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return a();
    }
}
