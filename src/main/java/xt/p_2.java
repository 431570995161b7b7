/*
 * Computes the value on the first getValue without locking, so it suits one thread; concurrent
 * first calls may each run the initializer.
 */
package xt;

/**
 * A lazy value computed on first use without a lock (Kotlin's UnsafeLazyImpl): {@code a} is
 * the initializer, {@code b} the value or {@link n_2#a} while not computed.
 */
public class p_2 implements e_2 {
    public ku.a_2 a;
    public Object b = n_2.a;

    @Override
    public Object getValue() {
        if (b == n_2.a) {
            b = a.invoke();
            // If invoke throws, b stays unset and the next call retries.
            a = null;
        }
        return b;
    }

    @Override
    public boolean isInitialized() {
        return b != n_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
