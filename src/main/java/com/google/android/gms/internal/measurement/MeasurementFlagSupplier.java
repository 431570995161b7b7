/*
 * Wraps one value fixed at construction; get() returns that same reference every time, with no
 * loading or caching step.
 */
package com.google.android.gms.internal.measurement;

/** Hands out one group of measurement flags; callers touch it before they read a flag of the group. */
public final class MeasurementFlagSupplier<T> {
    private final T flags;

    public MeasurementFlagSupplier(T flags) {
        this.flags = flags;
    }

    public T get() {
        return flags;
    }
}
