/*
 * Adapter passing each measurement event straight to one listener, unchanged and on the calling
 * thread; it adds no filtering and makes no copy of the params Bundle.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import eventlistener.MeasurementEventListener;

/** The shrinker's name for the wrapper the measurement service calls back: hands each event on to the app's listener. */
public final class e1_2 {
    public final MeasurementEventListener listener;

    public e1_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
