/*
 * Holds one supplier of the i9_2 class; get() hands back that same Class.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link i9_2}. */
public final class g9_2 {
    public static final MeasurementFlagSupplier<Class<i9_2>> b = new MeasurementFlagSupplier<>(i9_2.class);

    private g9_2() {
    }
}
