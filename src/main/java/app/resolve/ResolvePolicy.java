/*
 * Two version lookups by module name, one without options and one taking a boolean; both return an
 * int version.
 */
package app.resolve;

import android.content.Context;

/** The two version look-ups a module-loading policy chooses between (DynamiteModule's IVersions shape). */
public interface ResolvePolicy {
    int resolveDefaultImageOrientation(Context context, String name);

    int resolveResource(Context context, String name, boolean flag);
}
