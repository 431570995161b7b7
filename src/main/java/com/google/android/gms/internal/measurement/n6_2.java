/*
 * Supplier of the o6_2 class object, created once when n6_2 is first used.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for the supplier of the flag group {@link o6_2}. */
public final class n6_2 {
    public static final MeasurementFlagSupplier<Class<o6_2>> b = new MeasurementFlagSupplier<>(o6_2.class);

    private n6_2() {
    }
}
