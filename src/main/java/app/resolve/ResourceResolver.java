/*
 * Static pass-throughs to DynamiteModule's version lookups: resolveDefault reads the version
 * packaged with the app, and resolve asks the installed Play services. The private constructor
 * stops instances.
 */
package app.resolve;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Looks up the version of a Play services module, bundled or from the installed Play services. */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /** The version of the module bundled with the app. */
    public static int resolveDefault(Context context, String name) {
        // Returns 0 when no copy of the module is bundled, so a caller can compare it with the
        // installed version.
        return DynamiteModule.getLocalVersion(context, name);
    }

    /** The version of the module in the installed Play services; flag asks for the staged one. */
    public static int resolve(Context context, String name, boolean flag) {
        // The context, name and flag are passed through unchanged, and the result is returned as
        // it is.
        return DynamiteModule.zza(context, name, flag);
    }
}
