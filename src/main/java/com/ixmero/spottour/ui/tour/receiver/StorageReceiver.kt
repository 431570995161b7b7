/*
 * Checks on each broadcast whether the storage permissions are all granted. If any is missing, it
 * builds a localized storage permission dialog and puts it on the queue at HIGH priority through
 * enqueue, where the other permission receivers use enqueueContract. The first_storage_check extra
 * and whether a permission looks permanently denied decide whether OK is enabled and whether the
 * dialog callback requests the permissions or opens the app settings. The cancel button runs the
 * constructor's callback. If every permission is granted, or the DialogManager is null, nothing is
 * shown and the callback never runs.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.ixmero.spottour.app.BaseActivity
import app.dialog.DialogPriority
import dialog.queue.DialogManager
import java.lang.ref.WeakReference
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.dialog2.PermissionHelper
import app.tour.join.PermissionConstants

class StorageReceiver(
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
        val isFirstStorageCheck = intent?.getBooleanExtra("first_storage_check", false) ?: false

        WeakReference(activity)

        val requiredPermissions = PermissionConstants.STORAGE_PERMISSIONS

        if (!permissionUtil.areAllGranted(requiredPermissions)) {
            // Any permission that is not granted and has no rationale to show counts as
            // permanently denied; on Android this also matches a permission that has not been
            // requested yet.
            val isPermissionAlreadyPermanentlyDenied =
                requiredPermissions.any {
                    activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED &&
                        !activity.shouldShowRequestPermissionRationale(it)
                }

            val message =
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_dialog_storage_message),
                )

            // Example: first check true gives an enabled OK whatever the denial state; first check
            // false and denied false gives a disabled OK.
            val isOkButtonEnabled = if (isFirstStorageCheck) true else isPermissionAlreadyPermanentlyDenied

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

            // The callback sends the user to settings only when this is not the first check and a
            // permission is permanently denied; otherwise it requests STORAGE_PERMISSIONS again,
            // and cancel forwards to the constructor callback.
            val alertDialogContract =
                permissionUtil.createAlertDialog(
                    title = "",
                    message = message,
                    isOkButtonEnabled = isOkButtonEnabled,
                    okButtonTitle = okButtonTitle,
                    settingButtonTitle = settingButtonTitle,
                    callback = {
                        if (!isFirstStorageCheck && isPermissionAlreadyPermanentlyDenied) {
                            permissionUtil.openSettings()
                        } else {
                            permissionUtil.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS)
                        }
                    },
                    cancelButtonTitle = cancelButtonTitle,
                    cancelAction = {
                        callback()
                    },
                )

            dialogManager?.enqueue(alertDialogContract, "storagePermissionDialog", DialogPriority.HIGH)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
