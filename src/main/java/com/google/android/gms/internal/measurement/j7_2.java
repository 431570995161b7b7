/*
 * Supplier fixed at class load to l7_2.class; it reads no flag itself.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link l7_2}. */
public final class j7_2 {
    public static final MeasurementFlagSupplier<Class<l7_2>> b = new MeasurementFlagSupplier<>(l7_2.class);

    private j7_2() {
    }
}
