/*
 * Two callbacks tell the opening screen whether the user confirmed or dismissed.
 */
package permission

/** The two answers of the permission explanation dialog, handed to the screen that opened it. */
interface PermissionDialogListener {
    fun onPermissionDialogDismissed()
    fun onPermissionDialogConfirmed()
}
