/*
 * Two Boolean flags, d and a, each false until a value is set under its full name; every a() call
 * rereads the override map.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class a7_2 {
    public static final MeasurementFlag<Boolean> d = new MeasurementFlag<>("measurement.a7_2.d", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("measurement.a7_2.a", Boolean.FALSE);

    private a7_2() {
    }
}
