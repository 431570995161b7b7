/*
 * Declares two Boolean flags that default to false; reading h, for instance, yields true only
 * after true is configured under measurement.b9_2.h.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class b9_2 {
    public static final MeasurementFlag<Boolean> d = new MeasurementFlag<>("measurement.b9_2.d", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> h = new MeasurementFlag<>("measurement.b9_2.h", Boolean.FALSE);

    private b9_2() {
    }
}
