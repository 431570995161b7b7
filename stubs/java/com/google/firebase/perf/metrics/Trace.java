/*
 * Lacks Firebase's stop, metrics and attributes.
 */
package com.google.firebase.perf.metrics;

/**
 * A stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf is not served
 * here): a named timer that remembers when it was started; nothing is sent.
 */
public class Trace {
    private final String name;
    private long startTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }
}
