/*
 * Final static supplier whose get() yields b9_2.class on every call.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link b9_2}. */
public final class z8_2 {
    public static final MeasurementFlagSupplier<Class<b9_2>> b = new MeasurementFlagSupplier<>(b9_2.class);

    private z8_2() {
    }
}
