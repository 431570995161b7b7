/*
 * Static helpers: q turns a Callable into a Single and hands it to m_2.wrap, and F passes a
 * Throwable to RxJava's global error hook.
 */
package tl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import rs.m_2;

/**
 * Room's RxRoom under the shrinker's name: q is createSingle, a Single that runs the query on
 * each subscription and fails with EmptyResultSetException when it gives no value. F is
 * RxJavaPlugins.onError (an error that can't be delivered goes to the global handler).
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> m_2<T> q(final Callable<? extends T> callable) {
        return m_2.wrap(Single.fromCallable(() -> {
            // Runs again on every subscription, on the thread that subscribes, and any exception
            // it throws becomes the Single's error.
            T value = callable.call();
            // Checked here because RxJava 3's fromCallable would otherwise signal a
            // NullPointerException; this way subscribers get EmptyResultSetException instead.
            if (value == null) {
                throw new y4.EmptyResultSetException("Query returned empty result set");
            }
            return value;
        }));
    }

    public static void F(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
