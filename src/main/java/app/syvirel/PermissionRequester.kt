/*
 * Records the request arguments in its fields, then keeps each permission whose i_2.a check
 * against activity differs from PERMISSION_GRANTED and passes those to g_2.d with requestCode;
 * when none remain, or the list is empty, it calls grantedActivity.loadGalleryFolders() straight
 * away.
 */
package app.syvirel

import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog as j_2
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import u1.g_2
import w1.i_2

/**
 * Permission Requester Helper Class
 * A Helper Class to Request Permissions From Particular Activity
 */

class PermissionRequester {
    var galleryActivity: GalleryListActivity? = null
    /**
     * Must be set before a non-empty request, since both the check and g_2.d dereference it with
     * !!.
     */
    var activity: GalleryListActivity? = null
    var grantedActivity: GalleryListActivity? = null
    var permissions: ArrayList<String>? = null
    var deniedPermissions: ArrayList<String>? = null
    var dialogMessage: String? = null
    var okLabel: String? = null
    var cancelLabel: String? = null
    var requestCode: Int = 0
    var dialog: j_2? = null

    /**
     * Request Multiple Permissions Related Method
     */
    fun requestPermissions(permissions: ArrayList<String>, dialogMessage: String
                           , ok: String, cancel: String, requestCode: Int) {
        this.permissions = permissions
        this.dialogMessage = dialogMessage
        this.okLabel = ok
        this.cancelLabel = cancel
        this.requestCode = requestCode
        if (permissions.size > 0) {
            // Rebuilt on each call, so denials from an earlier request do not carry over.
            deniedPermissions = ArrayList()
            for(i in 0 until permissions.size) {
                if (i_2.a(activity!!, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions!!.add(permissions[i])
                }
            }
            if (deniedPermissions!!.isNotEmpty()) {
                g_2.d(activity!!, deniedPermissions!!.toTypedArray(), requestCode)
            }
            else {
                // grantedActivity must be set here too, or the !! throws.
                grantedActivity!!.loadGalleryFolders()
            }
        }
        else {
            grantedActivity!!.loadGalleryFolders()
        }
    }
}
