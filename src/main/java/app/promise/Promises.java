/*
 * Static helpers for Play services tasks: just wraps a value it already has in a task that has
 * already succeeded, so listeners added to it run without waiting.
 */
package app.promise;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Ready-made Play services tasks. */
public final class Promises {
    private Promises() {
    }

    /** A task already completed with {@code value}. */
    public static <T> Task<T> just(T value) {
        return Tasks.forResult(value);
    }
}
