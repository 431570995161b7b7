/*
 * Flag values by name in a ConcurrentHashMap, readable from any thread without locks.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Configured values of Play services measurement's flags, by flag name (the measurement library
 * itself is not part of this build); a flag not set here reads its default.
 */
public final class MeasurementFlagOverrides {
    private static final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private MeasurementFlagOverrides() {
    }

    @SuppressWarnings("unchecked")
    static <T> T read(String name, T defaultValue) {
        Object value = values.get(name);
        // The map holds no nulls, so null means unset; the unchecked cast defers a type mismatch
        // to the caller's use of the value.
        return value != null ? (T) value : defaultValue;
    }
}
