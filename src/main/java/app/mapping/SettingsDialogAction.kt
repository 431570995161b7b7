/*
 * Runs one of four actions chosen by kind for a BaseActivity. Kinds 0 and 1 open this app's
 * details or notification settings from a dialog. Kind 2 compares a server reset date with the
 * stored one. The fallback chooses between a location permission request and the details screen.
 * Each dialog kind dismisses the dialog only after starting its activity or request.
 */
package app.mapping

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.ixmero.presentation.component.status.model.BaseStatusModel
import com.ixmero.spottour.app.BaseActivity
import app.logging2.DefaultApiError
import app.logging2.ApiError
import app.tour.join.PermissionConstants
import callback.ActionCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastHub

class SettingsDialogAction(
    val kind: Int,
    val activity: BaseActivity
) : ActionCallback {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val dialog = p1 as DialogInterface
                openAppDetailsSettings()
                dialog.dismiss()
            }
            1 -> {
                val dialog = p1 as DialogInterface
                val packageName = activity.packageName
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            2 -> {
                // Only a DefaultApiError carrying a user with a non-null resetDt does anything;
                // other results, or a null data model, are ignored.
                val result = p1 as ApiError
                if (result is DefaultApiError) {
                    val resetDt = (result.data as BaseStatusModel?)?.user?.resetDt
                    if (resetDt != null) {
                        // Example: stored "A" and incoming "B" broadcasts should_reset_data and
                        // then stores "B". With nothing stored yet (the default comes back),
                        // incoming "B" is only stored. Stored "B" and incoming "B" just rewrites
                        // the same value.
                        val savedResetDt = activity.appSharedPreferences.getString("reset_dt", "")
                        // A changed reset date means the account data was reset elsewhere
                        if (savedResetDt != "" && resetDt != savedResetDt) {
                            val intent = Intent("check_account_linkage")
                            intent.putExtra("should_reset_data", true)
                            BroadcastHub.getInstance(activity.applicationContext).sendBroadcast(intent)
                        }
                        activity.appSharedPreferences.putString("reset_dt", resetDt)
                    }
                }
            }
            else -> {
                // On API level 34 and above, the rationale check uses FOREGROUND_SERVICE_LOCATION
                // and requests locationServicePermissions; below that it uses
                // ACCESS_BACKGROUND_LOCATION and backgroundLocationPermissions. A request is made
                // only when location permission is already held and a rationale should be shown;
                // every other path opens app details settings.
                val dialog = p1 as DialogInterface
                if (Build.VERSION.SDK_INT >= 34) {
                    if (activity.permissionUtil.hasLocationPermission()) {
                        if (activity.shouldShowRequestPermissionRationale("android.permission.FOREGROUND_SERVICE_LOCATION")) {
                            activity.permissionUtil.requestPermissions(
                                123,
                                PermissionConstants.locationServicePermissions
                            )
                        } else {
                            openAppDetailsSettings()
                        }
                    } else {
                        openAppDetailsSettings()
                    }
                } else if (activity.permissionUtil.hasLocationPermission()) {
                    if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        activity.permissionUtil.requestPermissions(
                            123,
                            PermissionConstants.backgroundLocationPermissions
                        )
                    } else {
                        openAppDetailsSettings()
                    }
                } else {
                    openAppDetailsSettings()
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Targets this package's details page through a package: URI. The new-task, no-history and
     * exclude-from-recents flags keep the settings screen from staying in history or showing in
     * recents.
     */
    private fun openAppDetailsSettings() {
        val packageName = activity.packageName
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse("package:$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }
}
