/*
 * Exposes r7_2's Class through a static supplier; values still come from r7_2's flags.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link r7_2}. */
public final class p7_2 {
    public static final MeasurementFlagSupplier<Class<r7_2>> b = new MeasurementFlagSupplier<>(r7_2.class);

    private p7_2() {
    }
}
