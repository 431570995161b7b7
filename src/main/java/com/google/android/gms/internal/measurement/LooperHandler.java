/*
 * Handler bound to a given looper and carrying an int tag; anything posted runs on that looper's
 * thread, and the tag never changes after construction.
 */
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper, under the made-up name the app's executors use for Play
 * services' own looper handler (play-services-measurement-base is not in the build). The kind is
 * kept as given; posting works as for any Handler.
 */
public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    public LooperHandler(Looper looper, int kind, boolean unused) {
        this(looper, kind);
    }
}
