package app.version;

import com.google.android.gms.dynamite.DynamiteModule;

/** The outcome of picking a module version: Play services' SelectionResult (localVersion, remoteVersion, selection). */
public class VersionResult extends DynamiteModule.VersionPolicy.SelectionResult {
}
