/*
 * Checks on each broadcast whether the nearby and storage permissions are all granted. If any is
 * missing, it queues one merged localized permission dialog at HIGH priority. The
 * first_nearby_storage_check extra and whether a permission looks permanently denied together
 * decide whether the OK button is enabled. They also decide whether the dialog callback asks for
 * the permissions again or opens the app settings. If every permission is granted, or the
 * DialogManager is null, nothing is queued.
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

class NearbyAndStorageReceiver(
    private val activity: BaseActivity,
    private val permissionUtil: PermissionHelper,
    private val languageManager: LanguageManager,
    private val dialogManager: DialogManager?,
) : BroadcastReceiver() {
    /** The permission helper, as ReceiverAction reads it. */
    @JvmField val permissionHelper = permissionUtil

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        val invokeByAutoJoin = intent?.getBooleanExtra("first_nearby_storage_check", false) ?: false

        val requiredPermissions = PermissionConstants.NEARBY_AND_STORAGE_PERMISSIONS

        if (!permissionUtil.areAllGranted(requiredPermissions)) {
            // True when at least one permission is not granted and the system would show no
            // rationale for it. On Android this is also the state of a permission that has never
            // been requested.
            val isPermissionAlreadyPermanentlyDenied =
                requiredPermissions.any {
                    activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED &&
                        !activity.shouldShowRequestPermissionRationale(it)
                }

            val title =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_merged_bluetooth_and_storage_title),
                )

            val message =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_merged_bluetooth_and_storage_message),
                )

            // The auto-join path always enables OK; otherwise OK is enabled only when a permission
            // is permanently denied. Example: extra false and denied true gives true; extra false
            // and denied false gives false.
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

            // The callback opens settings only when the extra is false and a permission is
            // permanently denied; in every other case it requests the same permission set again,
            // so the auto-join path always requests.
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
                            permissionUtil.requestPermissions(PermissionConstants.NEARBY_AND_STORAGE_PERMISSIONS)
                        }
                    },
                )

            // Uses enqueueContract with its own tag, separate from the Bluetooth-only and
            // storage-only dialogs.
            dialogManager?.enqueueContract(alertDialogContract, "nearbyAndStoragePermissionDialog", DialogPriority.HIGH)
        }
    }
}
