/*
 * Two Boolean flags with false fallbacks; e and c are read independently, so overriding one leaves
 * the other at false.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class i9_2 {
    public static final MeasurementFlag<Boolean> e = new MeasurementFlag<>("measurement.i9_2.e", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("measurement.i9_2.c", Boolean.FALSE);

    private i9_2() {
    }
}
