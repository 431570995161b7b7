/*
 * Exposes RxJava's shared no-op runnable, action and consumer as static fields, plus a null check
 * that returns its argument so it can wrap an expression inline.
 */
package xs;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * RxJava 3's internal Functions and ObjectHelper under the shrinker's names: {@code a} is the
 * empty runnable, {@code b} the empty action, {@code c} the empty consumer; {@code a(msg, o)}
 * is the null check.
 */
public final class a_2 {
    public static final Runnable a = Functions.EMPTY_RUNNABLE;
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Object> c = Functions.emptyConsumer();

    private a_2() {
    }

    /** requireNonNull: throws NullPointerException with the message when o is null. */
    public static <T> T a(String message, T o) {
        // Because the value is returned, callers check and assign in one step; the message becomes
        // the exception text as given.
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }
}
