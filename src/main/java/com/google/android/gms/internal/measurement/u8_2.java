/*
 * Holds a supplier whose get() returns w8_2.class unchanged on each call.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link w8_2}. */
public final class u8_2 {
    public static final MeasurementFlagSupplier<Class<w8_2>> b = new MeasurementFlagSupplier<>(w8_2.class);

    private u8_2() {
    }
}
