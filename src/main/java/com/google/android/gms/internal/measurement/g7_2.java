/*
 * One Boolean flag whose a() yields false until an override exists under measurement.g7_2.a.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class g7_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("measurement.g7_2.a", Boolean.FALSE);

    private g7_2() {
    }
}
