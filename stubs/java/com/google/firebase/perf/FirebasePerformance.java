/*
 * Lacks firebase-perf's HTTP metrics and its collection switch, such as newHttpMetric.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * A stand-in for Firebase Performance's FirebasePerformance (com.google.firebase:firebase-perf is
 * not served here). It hands out named traces that are kept locally and reported nowhere.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
