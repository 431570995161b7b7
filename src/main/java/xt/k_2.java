/*
 * The initializer completes at most once, inside a lock on this instance, and a lock-free read
 * returns the value once it is set.
 */
package xt;

/**
 * A lazy value computed once under a lock on first use (Kotlin's SynchronizedLazyImpl).
 */
public class k_2 implements e_2 {
    private ku.a_2 initializer;
    private volatile Object value = n_2.a;

    public k_2(ku.a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != n_2.a) {
            return v;
        }
        synchronized (this) {
            if (value == n_2.a) {
                value = initializer.invoke();
                // Dropping the initializer frees what it captured; if invoke throws, neither field
                // changes and the next call retries.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != n_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
