/*
 * Each method returns true only for the call that completes the future. Later calls return false
 * and leave the first outcome in place.
 */
package uo;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside: [i] sets the value, [j] the failure. */
public class g_2<T> extends CompletableFuture<T> {
    public boolean i(T value) {
        return complete(value);
    }

    public boolean j(Throwable failure) {
        return completeExceptionally(failure);
    }
}
