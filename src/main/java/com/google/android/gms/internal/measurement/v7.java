/*
 * Supplier for x7_2's Class, fixed once; touching it reads no flag value.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link x7_2}. */
public final class v7 {
    public static final MeasurementFlagSupplier<Class<x7_2>> b = new MeasurementFlagSupplier<>(x7_2.class);

    private v7() {
    }
}
