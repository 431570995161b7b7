/*
 * Immutable value holding four network flags; equality compares every flag, and hashing folds them
 * in a fixed order so equal states hash alike.
 */
package app.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail here, before the field-by-field casts.
        if (!(other instanceof NetworkState)) {
            return false;
        }
        return this.isConnected == ((NetworkState) other).isConnected && this.isValidated == ((NetworkState) other).isValidated && this.isMetered == ((NetworkState) other).isMetered && this.isNotRoaming == ((NetworkState) other).isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1 and is folded as h*31+bit in the order connected, validated,
        // metered, not roaming; e.g. true,false,true,false gives ((1*31+0)*31+1)*31+0 = 29822.
        return (((((isConnected ? 1 : 0) * 31) + (isValidated ? 1 : 0)) * 31 + (isMetered ? 1 : 0)) * 31)
                + (isNotRoaming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ")";
    }
}
