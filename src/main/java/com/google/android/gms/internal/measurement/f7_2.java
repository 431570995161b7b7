/*
 * Single Boolean flag, false unless measurement.f7_2.c is configured; read it with c.a().
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class f7_2 {
    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("measurement.f7_2.c", Boolean.FALSE);

    private f7_2() {
    }
}
