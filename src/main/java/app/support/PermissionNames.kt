package app.support

import app.tour.join.PermissionConstants

/**
 * The permission name lists of PermissionConstants, typed as lists of permission strings.
 */
object PermissionNames {
    /** Fine and coarse location. */
    @Suppress("UNCHECKED_CAST")
    val locationPermissions: ArrayList<String>
        get() = PermissionConstants.locationPermissions as ArrayList<String>

    /** Fine and coarse location (the list startTourService checks). */
    val location: ArrayList<String>
        get() = locationPermissions
}
