/*
 * Client state shared by the measurement calls: a log tag, pairs of listener and e1_2 wrapper, and
 * the service reference each call checks before use. e(Runnable) hands work to one background
 * thread, so queued calls run one at a time in submission order.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import eventlistener.MeasurementEventListener;

/**
 * The shrinker's name for the measurement SDK's client: {@link #a} its log tag, {@link #e} the
 * registered listeners with their wrappers, {@link #h} the connected service (null before it is
 * loaded), {@link #e(Runnable)} runs a call on the SDK's own (dynamite) thread.
 */
public final class g1_2 {
    /** The measurement service as far as the client calls it. */
    public interface Service {
        void registerOnMeasurementEventListener(e1_2 listener) throws RemoteException;
    }

    public final String a;
    public final List<Pair<MeasurementEventListener, e1_2>> e = new ArrayList<>();
    /**
     * May stay null; h1_2 checks it on every run and only logs when it is missing.
     */
    public Service h;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public g1_2(String tag, Service service) {
        this.a = tag;
        this.h = service;
    }

    public void e(Runnable call) {
        executor.execute(call);
    }
}
