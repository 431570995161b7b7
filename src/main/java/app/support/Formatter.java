/*
 * Contract for picking which module version to use, given the two versions a VersionSource
 * reports.
 */
package app.support;

import android.content.Context;

import app.version.VersionResult;

/** A policy choosing between the local and the remote version of a module. */
public interface Formatter {
    VersionResult selectVersion(Context context, String moduleId, VersionSource versionSource);
}
