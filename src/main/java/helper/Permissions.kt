/*
 * Exposes three permission lists as mutable ArrayLists for Java callers.
 */
package helper

import app.tour.join.PermissionConstants

/** The permission sets the tour screens check before scanning. */
object Permissions {
    /** Nearby devices (BLE scan). */
    @JvmField
    val NEARBY: ArrayList<String> = PermissionConstants.bluetoothScanPermissions as ArrayList<String>

    /**
     * Both casts need the constants to be ArrayLists at run time; otherwise loading Permissions
     * throws ClassCastException.
     */
    @JvmField
    val LOCATION: ArrayList<String> = PermissionConstants.locationPermissions as ArrayList<String>

    @JvmField
    val BLUETOOTH: ArrayList<String> = arrayListOf("android.permission.BLUETOOTH_CONNECT")
}
