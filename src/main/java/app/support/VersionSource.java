/*
 * Reports a module's bundled and offered versions as integers, so a selection policy can compare
 * them.
 */
package app.support;

import android.content.Context;

/** The versions of a module: the one bundled with the app and the one the platform offers. */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
