package androidx.camera.core.internal;

import android.os.IInterface;

/**
 * A stand-in for a shrunk static helper that a merged Play services remote call hands its bound
 * client to (app/mapping/CallbackAdapter.execute); which service and call it makes is not in the
 * tree, and nothing in the app builds the callback that reaches it.
 */
public final class b {
    private b() {
    }

    public static Object c(IInterface client) {
        throw new UnsupportedOperationException("remote call of " + client.getClass().getName() + " is not part of this build");
    }
}
