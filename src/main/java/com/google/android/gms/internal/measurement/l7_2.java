/*
 * Holds one Boolean flag, b, false by default and looked up by its full name on each read.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class l7_2 {
    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("measurement.l7_2.b", Boolean.FALSE);

    private l7_2() {
    }
}
