/*
 * Pair of Boolean flags defaulting to false; a value set later under either name is picked up at
 * that flag's next a() call.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class r7_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("measurement.r7_2.a", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("measurement.r7_2.b", Boolean.FALSE);

    private r7_2() {
    }
}
