/*
 * Sends in-process broadcasts through AndroidX LocalBroadcastManager. Each call to a builds a new
 * wrapper, but every wrapper holds the one process-wide manager that getInstance returns.
 */
package q4;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's name for AndroidX's LocalBroadcastManager: {@code a} gets the instance, {@code c}
 * sends a broadcast. Hands on to the real LocalBroadcastManager.
 */
public final class b {
    private final LocalBroadcastManager manager;

    private b(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static b a(Context context) {
        return new b(LocalBroadcastManager.getInstance(context));
    }

    /**
     * Returns true when at least one registered receiver matched the intent; the receivers are
     * called later on the main thread.
     */
    public final boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
