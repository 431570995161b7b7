/*
 * get() on b returns g7_2's Class itself; flags are read from g7_2 directly.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link g7_2}. */
public final class e7_2 {
    public static final MeasurementFlagSupplier<Class<g7_2>> b = new MeasurementFlagSupplier<>(g7_2.class);

    private e7_2() {
    }
}
