/*
 * Wraps n9_2.class in a final supplier; get() performs no lookup or loading.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link n9_2}. */
public final class l9_2 {
    public static final MeasurementFlagSupplier<Class<n9_2>> b = new MeasurementFlagSupplier<>(n9_2.class);

    private l9_2() {
    }
}
