/*
 * Twenty-three flags of three types: Boolean ones fall back to false, Long ones to 0L and String
 * ones to their given default. Each reads through MeasurementFlag.a(), which checks
 * MeasurementFlagOverrides under the full name first; for example, N gives 0L until a Long is
 * configured under measurement.u6_2.N, and then that value.
 */
package com.google.android.gms.internal.measurement;

/** The shrinker's name for a group of measurement flags (their real names are not known here; each is named after its group and field). */
public final class u6_2 {
    /**
     * String flags return a configured String verbatim; the default applies only when the name has
     * no entry at all.
     */
    public static final MeasurementFlag<String> E = new MeasurementFlag<>("measurement.u6_2.E", "");
    public static final MeasurementFlag<String> J = new MeasurementFlag<>("measurement.u6_2.J", "");
    /**
     * An override must be stored as a Long: an Integer under this name passes the unchecked cast
     * but fails with ClassCastException once the caller uses it as a Long.
     */
    public static final MeasurementFlag<Long> N = new MeasurementFlag<>("measurement.u6_2.N", 0L);
    public static final MeasurementFlag<Long> O = new MeasurementFlag<>("measurement.u6_2.O", 0L);
    public static final MeasurementFlag<Long> Q = new MeasurementFlag<>("measurement.u6_2.Q", 0L);
    public static final MeasurementFlag<Long> T = new MeasurementFlag<>("measurement.u6_2.T", 0L);
    public static final MeasurementFlag<Long> U = new MeasurementFlag<>("measurement.u6_2.U", 0L);
    public static final MeasurementFlag<Long> h = new MeasurementFlag<>("measurement.u6_2.h", 0L);
    public static final MeasurementFlag<Long> i = new MeasurementFlag<>("measurement.u6_2.i", 0L);
    public static final MeasurementFlag<Long> k = new MeasurementFlag<>("measurement.u6_2.k", 0L);
    public static final MeasurementFlag<String> l = new MeasurementFlag<>("measurement.u6_2.l", "");
    public static final MeasurementFlag<Long> m = new MeasurementFlag<>("measurement.u6_2.m", 0L);
    public static final MeasurementFlag<Long> q = new MeasurementFlag<>("measurement.u6_2.q", 0L);
    public static final MeasurementFlag<Long> v = new MeasurementFlag<>("measurement.u6_2.v", 0L);
    /**
     * Unboxing the Boolean from a() can't hit null: the default is non-null and the map stores no
     * nulls.
     */
    public static final MeasurementFlag<Boolean> z = new MeasurementFlag<>("measurement.u6_2.z", Boolean.FALSE);
    public static final MeasurementFlag<Long> F = new MeasurementFlag<>("measurement.u6_2.F", 0L);
    public static final MeasurementFlag<Long> M = new MeasurementFlag<>("measurement.u6_2.M", 0L);
    public static final MeasurementFlag<Long> R = new MeasurementFlag<>("measurement.u6_2.R", 0L);
    public static final MeasurementFlag<Long> X = new MeasurementFlag<>("measurement.u6_2.X", 0L);
    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("measurement.u6_2.c", Boolean.FALSE);
    public static final MeasurementFlag<String> c0 = new MeasurementFlag<>("measurement.u6_2.c0", "");
    public static final MeasurementFlag<Long> e = new MeasurementFlag<>("measurement.u6_2.e", 0L);
    public static final MeasurementFlag<String> j = new MeasurementFlag<>("measurement.u6_2.j", "");

    private u6_2() {
    }
}
