/*
 * Immutable value pair of an installation id and auth token, with field-by-field equality and
 * hashing so equal pairs match in sets and maps.
 */
package app.crashreport

class InstallationId(val fid: String?, val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and are combined with the usual 31 multiplier.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
