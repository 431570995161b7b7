/*
 * Pairs a flag name with its fallback; a() looks the name up anew on every call, so later
 * overrides show at the next read.
 */
package com.google.android.gms.internal.measurement;

/**
 * One measurement flag: its name and the value it has while nothing else is configured
 * ({@link MeasurementFlagOverrides}). {@link #a} reads its value.
 */
public final class MeasurementFlag<T> {
    public final String name;
    private final T defaultValue;

    public MeasurementFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T a() {
        return MeasurementFlagOverrides.read(name, defaultValue);
    }
}
