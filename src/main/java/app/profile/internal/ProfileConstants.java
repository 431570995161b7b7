/*
 * Holds the resource file system's root path, which okio parses once when the class loads.
 */
package app.profile.internal;

import okio.Path;

/** Constants of the resource file system: its root entry. */
public final class ProfileConstants {
    private ProfileConstants() {
    }

    public static final Path defaultEntry = Path.get("/");
}
