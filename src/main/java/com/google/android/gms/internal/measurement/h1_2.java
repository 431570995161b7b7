/*
 * Runnable queued through g1_2.e; with kind 3 it registers the e1_2 passed as argument with g1_2's
 * service.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/**
 * The shrinker's name for a call run on the measurement SDK's thread; kind 3 registers an event
 * listener wrapper with the service once it is there.
 */
public final class h1_2 implements Runnable {
    private final g1_2 sdk;
    private final Object argument;
    private final int kind;

    public h1_2(g1_2 sdk, Object argument, int kind) {
        this.sdk = sdk;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds throw only when run, on the executor thread, not at construction.
        if (kind != 3) {
            throw new IllegalStateException("No call " + kind);
        }
        // Without a service, the registration is dropped after a warning; nothing retries it.
        if (sdk.h == null) {
            Log.w(sdk.a, "Measurement service not available; event listener not registered.");
            return;
        }
        try {
            // argument must be an e1_2, else the cast throws ClassCastException.
            sdk.h.registerOnMeasurementEventListener((e1_2) argument);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener.", e);
        }
    }
}
