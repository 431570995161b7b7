/*
 * Static supplier whose get() returns the f7_2 class object, not any flag value.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link f7_2}. */
public final class d7 {
    public static final MeasurementFlagSupplier<Class<f7_2>> b = new MeasurementFlagSupplier<>(f7_2.class);

    private d7() {
    }
}
