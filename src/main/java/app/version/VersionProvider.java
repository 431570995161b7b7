/*
 * A stateless singleton that forwards getVersion to VersionCompat.
 */
package app.version;

import view.traversal.VersionCompat;

public final class VersionProvider
{

    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion ()
    {
        return VersionCompat.getVersion();
    }

}
