/*
 * Static supplier returning u6_2.class; the flag values live in u6_2's fields.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link u6_2}. */
public final class s6_2 {
    public static final MeasurementFlagSupplier<Class<u6_2>> b = new MeasurementFlagSupplier<>(u6_2.class);

    private s6_2() {
    }
}
