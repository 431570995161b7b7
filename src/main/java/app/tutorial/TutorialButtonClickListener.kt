/*
 * Handles a tutorial dialog button for TutorialActivity: type 0 skips the permission request, and
 * any other type asks permissionUtil for the permission set that matches the running SDK level,
 * always passing 2.
 */
package app.tutorial

import android.content.DialogInterface
import android.os.Build

import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity

import app.tour.join.PermissionConstants

class TutorialButtonClickListener(
    val activity: TutorialActivity,
    val type: Int
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        when (type) {
            0 -> activity.skipPermissionRequest()
            else -> {
                // Checks run from the newest level down, so exactly one branch fits: SDK 31 fails
                // the first two checks and takes the 30 to 32 set, while 29 reaches the equality
                // check.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.permissionUtil.requestPermissions(
                        2,
                        PermissionConstants.SDK_34_PLUS
                    )
                } else if (Build.VERSION.SDK_INT >= 33) {
                    activity.permissionUtil.requestPermissions(2, PermissionConstants.SDK_33)
                } else if (Build.VERSION.SDK_INT > 29) {
                    activity.permissionUtil.requestPermissions(2, PermissionConstants.SDK_30_TO_32)
                } else if (Build.VERSION.SDK_INT == 29) {
                    activity.permissionUtil.requestPermissions(2, PermissionConstants.SDK_29)
                } else {
                    activity.permissionUtil.requestPermissions(2, PermissionConstants.SDK_28_AND_BELOW)
                }
            }
        }
    }
}
