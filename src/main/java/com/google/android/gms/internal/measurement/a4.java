/*
 * Plain state holder; b is final, so all threads synchronizing on it share one monitor, while e,
 * typed Object, may later be reassigned.
 */
package com.google.android.gms.internal.measurement;

import android.os.Handler;

/**
 * The shrinker's name for the barcode camera's preview state: {@link #a} whether the preview is
 * open, {@link #b} the lock guarding it, {@link #e} the handler that receives the preview messages.
 */
public final class a4 {
    public boolean a;
    public final Object b = new Object();
    public Object e;

    public a4(Handler handler) {
        this.e = handler;
    }
}
