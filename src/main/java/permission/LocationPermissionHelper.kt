/*
 * Checks and requests location access for the map screen. hasLocationPermission is the check; when
 * it fails, showPermissionDialog shows a localized explanation with a single OK button, and OK
 * starts the system request, whose answer comes back tagged with REQUEST_LOCATION.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.tour.join.PermissionConstants
import dialog.BottomSheetUtils
import jp.lanrador.spotstamprally.R
import language.LanguageManager

/** The location permission of the map: checks it and asks for it with the common message. */
object LocationPermissionHelper {
    /**
     * The screen's onRequestPermissionsResult must compare against this code to pick out this
     * request's answer.
     */
    const val REQUEST_LOCATION = 2

    @JvmStatic
    fun hasLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Explains why location is needed; OK asks for the location permissions (result in onRequestPermissionsResult). */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, languageManager: LanguageManager) {
        val message = languageManager.getLocalizedString(
            activity,
            activity.getString(R.string.json_common),
            activity.getString(R.string.key_common_location_permission_message)
        )
        val ok = languageManager.getLocalizedString(
            activity,
            activity.getString(R.string.json_common),
            activity.getString(R.string.key_dialog_ok_button)
        )
        // No title and no cancel text are passed, leaving OK as the only button.
        BottomSheetUtils.createDialogBuilder(activity, null, message, ok, null, { _, _ ->
            @Suppress("UNCHECKED_CAST")
            val permissions = PermissionConstants.locationPermissions as ArrayList<String>
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_LOCATION)
        }).create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
