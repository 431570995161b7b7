/*
 * A no-argument function object the permission dialog runs on its button tap; the flag fixed at
 * construction chooses between asking for the camera permissions again and sending the user to the
 * app's settings page.
 */
package app.camera

import com.ixmero.spottour.ui.camera.CameraActivity

/**
 * The camera permission dialog's button (CameraActivity.showPermissionDialog): while the system may still ask
 * ([canAskAgain]), the permission is requested again; otherwise the app's settings page opens (request code 240,
 * whose result restarts the camera when the permission was granted there).
 */
class PermissionResultAction(private val canAskAgain: Boolean, private val activity: CameraActivity) : () -> Unit {

    override fun invoke() {
        if (canAskAgain) {
            activity.permissionLauncher.launch(CameraActivity.CAMERA_PERMISSIONS)
        } else {
            activity.permissionUtil.openAppSettings(240)
        }
    }
}
