/*
 * Static supplier for m7_2; get() always returns the identical Class reference.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link m7_2}. */
public final class k7_2 {
    public static final MeasurementFlagSupplier<Class<m7_2>> b = new MeasurementFlagSupplier<>(m7_2.class);

    private k7_2() {
    }
}
