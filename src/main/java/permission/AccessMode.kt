/*
 * Ties each location access level to its permission list; only ALWAYS is defined.
 */
package permission

import app.tour.join.PermissionConstants

/**
 * Location access levels, each with the permissions it needs; ALWAYS is access in the
 * background too.
 */
enum class AccessMode(val permissions: List<*>) {
    ALWAYS(PermissionConstants.locationBackgroundPermissions)
}
