/*
 * Lets racing threads each run the initializer outside any lock; the first result stored under the
 * lock is kept, and the others are dropped.
 */
package xt;

/**
 * A lazy value that may be computed by several threads at once, the first result being kept
 * (Kotlin's SafePublicationLazyImpl): {@code a} is the initializer, {@code b} the value or
 * {@link n_2#a} while not computed.
 */
public class j_2 implements e_2 {
    public volatile ku.a_2 a;
    public volatile Object b = n_2.a;

    @Override
    public Object getValue() {
        Object v = b;
        if (v != n_2.a) {
            return v;
        }
        ku.a_2 init = a;
        if (init != null) {
            Object computed = init.invoke();
            synchronized (this) {
                // b is set before a is cleared, and both are volatile, so a thread that reads a as
                // null finds b already set.
                if (b == n_2.a) {
                    b = computed;
                    a = null;
                }
            }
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
