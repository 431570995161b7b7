/*
 * Lazily creates one shared k_2 under a lock on the singleton, and hands that same object to every
 * later caller.
 */
package app.helper;

import android.content.Context;

import fk.k_2;

public final class HelperHolder {
    public static final HelperHolder INSTANCE = new HelperHolder();
    public k_2 helper;

    public HelperHolder() {
        this.helper = null;
    }

    public static k_2 getInstance(Context context) {
        k_2 helper;
        HelperHolder instance = INSTANCE;
        synchronized (instance) {
            if (instance.helper == null) {
                // Uses the application context when it is non-null, else the given context; only
                // the first caller's context is ever used, and later calls ignore theirs.
                Context parent = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance.helper = new k_2(parent, 3);
            }
            helper = instance.helper;
        }
        return helper;
    }
}
