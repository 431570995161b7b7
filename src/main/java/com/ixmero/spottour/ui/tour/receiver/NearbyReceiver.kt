/*
 * Checks on each broadcast whether the nearby permissions are all granted. If any is missing, it
 * queues a localized Bluetooth-scan permission dialog at HIGH priority. The first_nearby_check
 * extra and whether a permission looks permanently denied decide whether OK is enabled and whether
 * the dialog callback requests the permissions or opens the app settings. The cancel button runs
 * the callback given to the constructor, which lets the caller continue when the user declines. If
 * every permission is granted, or the DialogManager is null, neither the dialog nor that callback
 * runs.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.ixmero.spottour.app.BaseActivity
import app.dialog.DialogPriority
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.dialog2.PermissionHelper
import app.tour.join.PermissionConstants

class NearbyReceiver(
    private val activity: BaseActivity,
    private val permissionUtil: PermissionHelper,
    private val languageManager: LanguageManager,
    private val dialogManager: DialogManager?,
    val callback: () -> Unit,
) : BroadcastReceiver() {
    /** The permission helper, as ReceiverAction reads it. */
    @JvmField val permissionHelper = permissionUtil

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        val invokeByAutoJoin = intent?.getBooleanExtra("first_nearby_check", false) ?: false

        val requiredPermissions = PermissionConstants.NEARBY_PERMISSIONS

        if (!permissionUtil.areAllGranted(requiredPermissions)) {
            // True when some permission is not granted and the system would show no rationale for
            // it, a state that also covers a permission never requested yet.
            val isPermissionAlreadyPermanentlyDenied =
                requiredPermissions.any {
                    activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED &&
                        !activity.shouldShowRequestPermissionRationale(it)
                }

            val title =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_bluetooth_scan_error_title),
                )

            val message =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_bluetooth_scan_error_message),
                )

            // With the extra true, OK is always enabled; with it false, OK follows the
            // permanent-denial check. Example: false and not denied gives a disabled OK.
            val isOkButtonEnabled = if (invokeByAutoJoin) true else isPermissionAlreadyPermanentlyDenied

            val okButtonTitle =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.key_dialog_ok_button),
                )

            val settingButtonTitle =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_setting),
                )

            val cancelButtonTitle =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.key_dialog_cancel_button),
                )

            // The callback opens settings only in the non-auto-join, permanently denied case and
            // otherwise requests NEARBY_PERMISSIONS again; cancel forwards to the constructor
            // callback.
            val alertDialogContract =
                permissionUtil.createAlertDialog(
                    title = title,
                    message = message,
                    isOkButtonEnabled = isOkButtonEnabled,
                    okButtonTitle = okButtonTitle,
                    settingButtonTitle = settingButtonTitle,
                    callback = {
                        if (!invokeByAutoJoin && isPermissionAlreadyPermanentlyDenied) {
                            permissionUtil.openSettings()
                        } else {
                            permissionUtil.requestPermissions(PermissionConstants.NEARBY_PERMISSIONS)
                        }
                    },
                    cancelButtonTitle = cancelButtonTitle,
                    cancelAction = {
                        callback()
                    },
                )

            // Uses the tag bluetoothPermissionDialog even though the permissions checked are the
            // nearby set.
            dialogManager?.enqueueContract(alertDialogContract, "bluetoothPermissionDialog", DialogPriority.HIGH)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
