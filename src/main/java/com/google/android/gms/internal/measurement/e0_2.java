/*
 * Holds a remote binder and its descriptor; K() writes the descriptor as the interface token
 * first, so the receiver's enforceInterface check passes.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

/**
 * The shrinker's name for a Play services binder proxy: {@link #f} the remote binder, {@link #K()}
 * starts a request parcel with the service's interface token.
 */
public class e0_2 {
    public final IBinder f;
    private final String descriptor;

    public e0_2(IBinder remote, String descriptor) {
        this.f = remote;
        this.descriptor = descriptor;
    }

    public final Parcel K() {
        // Pooled parcel: the caller owns it and recycles it once the transaction is done.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
