/*
 * Supplier of a7_2.class; get() returns the Class object, not a7_2's flags.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link a7_2}. */
public final class y6_2 {
    public static final MeasurementFlagSupplier<Class<a7_2>> b = new MeasurementFlagSupplier<>(a7_2.class);

    private y6_2() {
    }
}
