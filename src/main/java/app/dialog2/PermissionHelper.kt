/*
 * Checks, requests and explains Android runtime permissions for one Activity, and builds the
 * dialogs that lead the user to the app's settings screen. Callers must assign activity and
 * pendingPermissions before any call, because both are lateinit and every check reads activity.
 * requestPermissions narrows the given list to the permissions still denied, stores them in the
 * shared pendingPermissions list and asks the system for only those, so the Activity receives the
 * result under the request code. The named overloads near the end rename, reorder or negate
 * arguments and adapt lambda shapes before delegating to the core members. openAppSettings is the
 * path taken once a permission can no longer be requested.
 */
package app.dialog2

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import app.logging2.ActionHandler
import app.ixritra.mapper.ModelMapper
import app.tour.join.PermissionConstants
import functions.ActionCallback
import dialog2.DialogContract
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityCompat as ActivityResultStarter
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat as ContextStarter
import dialog.BottomSheetUtils

// 権限処理を一元管理するヘルパー
class PermissionHelper {
    /**
     * Reused across requests: each requestPermissions call with a non-empty input clears and
     * refills it, so afterwards it holds exactly the permissions that call asked for.
     */
    lateinit var pendingPermissions: ArrayList<String>
    /**
     * Context for every permission check, dialog and settings launch; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * An empty list returns at once and leaves pendingPermissions as it was. Otherwise, with
     * CAMERA granted and RECORD_AUDIO denied for example, only RECORD_AUDIO is requested; if
     * everything is already granted, no system dialog appears and no result callback follows.
     */
    fun requestPermissions(
        requestCode: Int,
        permissions: ArrayList<String>
    ) {
        // 許可されていない権限のみリクエストする
        if (!permissions.isEmpty()) {
            // Clearing first keeps permissions from an earlier request out of this one.
            pendingPermissions.clear()
            for (permission in permissions) {
                // 単一権限のチェック
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Duplicates in the input are kept, so a permission listed twice is requested
                    // twice.
                    pendingPermissions.add(permission)
                }
            }
            // pendingPermissionsが0件の場合は何もしない
            if (pendingPermissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, pendingPermissions.toTypedArray(), requestCode)
            }
        }
    }

    /**
     * Returns true only when the system reports that a rationale should be shown for every entry.
     * The first entry without a rationale returns false, and an empty list returns true.
     */
    fun hasAllPermissions(permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Builds and immediately shows a dialog. Its main button reads settingsButtonText when
     * showAppSettings is true and okButtonText otherwise; the flag changes only the label, and
     * positiveAction is passed as the main button's callback in both cases.
     */
    fun showAlertDialog(
        title: String,
        message: String,
        showAppSettings: Boolean,
        settingsButtonText: String,
        okButtonText: String,
        positiveAction: Function0<Unit>,
        dismissAction: Function0<Unit>? = null,
        negativeButtonText: String? = null,
        negativeAction: ((DialogInterface) -> Unit)? = null
    ) {
        val buttonText = if (showAppSettings) settingsButtonText else okButtonText
        val positiveListener = DialogButtonListener(positiveAction, 1)
        // The cast changes only the static parameter type of the negative callback, and a null
        // negativeAction stays null.
        @Suppress("UNCHECKED_CAST")
        val negativeListener = ActionHandler(negativeAction as ((Any?) -> Unit)?, 5)
        val dismissListener = DialogButtonListener(dismissAction, 2)

        BottomSheetUtils.createDialogBuilder(activity, title, message, buttonText, negativeButtonText,
            positiveListener, negativeListener, dismissListener
        ).create().apply {
            // Touches outside the dialog do not close it, so the user must pick a button.
            setCanceledOnTouchOutside(false)
        }.show()

    }

    /**
     * Follows the same label rule as showAlertDialog but takes no dismiss callback, and it creates
     * the dialog without showing it: the caller receives it inside a DialogContract and decides
     * when to show it.
     */
    fun createAlertDialog(
        title: String,
        message: String,
        showAppSettings: Boolean,
        settingsButtonText: String,
        okButtonText: String,
        positiveAction: Function0<Unit>,
        negativeButtonText: String? = null,
        negativeAction: ActionCallback? = null
    ): DialogContract {
        val buttonText = if (showAppSettings) settingsButtonText else okButtonText
        val positiveListener = DialogButtonListener(positiveAction, 0)
        val negativeListener = ActionHandler(negativeAction, 4)
        val dismissListener = ModelMapper(9)

        val dialog = BottomSheetUtils.createDialogBuilder(activity, title, message, buttonText, negativeButtonText,
            positiveListener, negativeListener, dismissListener).create().apply {
            setCanceledOnTouchOutside(false)
        }

        val contract = DialogContract()
        contract.alertDialog = dialog
        return contract
    }

    // 設定画面(詳細画面_アプリ設定)へ遷移
    fun openAppSettings(
        requestCode: Int? = null
    ) {
        // Targets this app's details page in system settings through the package: URI built below.
        // With a requestCode the screen is started for a result, so the Activity is told when the
        // user returns; without one it is a plain start.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        val uri = "package:" + activity.packageName
        intent.data = Uri.parse(uri)
        if (requestCode != null) {
            ActivityResultStarter.startActivityForResult(activity, intent, requestCode, null)
        }else{
            ContextStarter.startActivity(activity, intent, null)
        }
    }

    // BLEデバイス関連権限
    fun hasBluetoothScanPermission(): Boolean {
       // A single check of BLUETOOTH_SCAN; no other Bluetooth permission is consulted.
       return ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
    }

    // 位置情報取得権限
    fun hasLocationPermission(): Boolean {
        // Either precision counts, so coarse access alone makes this true.
        val fineLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

        return fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED
    }

    //関連権限がすべて許可されているか
    fun hasRequiredPermissions(): Boolean {
        // Stops at the first denied entry; an empty PermissionConstants.requiredPermissions list
        // yields true.
        for (permission in PermissionConstants.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Same test as hasRequiredPermissions but over the caller's list; all returns true for an
     * empty list.
     */
    fun areAllGranted(permissions: ArrayList<String>): Boolean {
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /*
     * The call forms the screens and receivers use, handing on to the members above.
     */

    /** The receivers' named form of [createAlertDialog]: the main button runs [callback], the cancel button [cancelAction]. */
    fun createAlertDialog(
        title: String,
        message: String,
        isOkButtonEnabled: Boolean,
        okButtonTitle: String,
        settingButtonTitle: String,
        callback: () -> Unit,
        cancelButtonTitle: String? = null,
        cancelAction: (() -> Unit)? = null
    ): DialogContract = createAlertDialog(
        title = title, message = message, showAppSettings = isOkButtonEnabled, settingsButtonText = settingButtonTitle,
        okButtonText = okButtonTitle, positiveAction = callback, negativeButtonText = cancelButtonTitle,
        negativeAction = cancelAction?.let { action -> { _: Any? -> action() } }
    )

    /** The tutorial's named form of [showAlertDialog]; the cancel button runs [btnOnClickListener]. */
    fun showAlertDialog(
        title: String,
        message: String,
        gotoSettingPage: Boolean,
        actionDoneBtn: String,
        actionSettingBtn: String,
        measurePermissionRequestAction: () -> Unit,
        actionCancelBtn: String,
        btnOnClickListener: (DialogInterface, Int) -> Unit
    ) = showAlertDialog(
        title, message, gotoSettingPage, actionSettingBtn, actionDoneBtn, measurePermissionRequestAction, null,
        actionCancelBtn, { dialog -> btnOnClickListener(dialog, DialogInterface.BUTTON_NEGATIVE) }
    )

    /** The web screens' form of [showAlertDialog]: positive and negative texts, dismissing runs [negativeAction]. */
    fun showAlertDialog(
        title: String,
        description: String,
        isPermissionCheck: Boolean,
        buttonPositiveText: String,
        buttonNegativeText: String,
        positiveAction: () -> Any?,
        negativeAction: (() -> Any?)?
    ) = showAlertDialog(
        title = title, message = description, showAppSettings = isPermissionCheck, settingsButtonText = buttonNegativeText,
        okButtonText = buttonPositiveText, positiveAction = { positiveAction(); Unit },
        dismissAction = negativeAction?.let { action -> { action(); Unit } }
    )

    /** A permission dialog whose button opens the settings when [denied] (the course and notification screens). */
    fun showPermissionDialog(
        title: String,
        message: String,
        denied: Boolean,
        okButtonString: String,
        cancelButtonString: String,
        okListener: () -> Unit,
        cancelListener: () -> Unit
    ) = showAlertDialog(
        title = title, message = message, showAppSettings = denied, settingsButtonText = cancelButtonString,
        okButtonText = okButtonString, positiveAction = okListener, dismissAction = cancelListener
    )

    /** The camera screen's form: the settings label is shown while the permission can no longer be asked for. */
    fun showPermissionSettingDialog(
        title: String,
        message: String,
        isPermissionGranted: Boolean,
        okButtonText: String,
        settingsButtonText: String,
        positiveAction: () -> Unit,
        cancelButtonText: String,
        negativeAction: (Any?) -> Any?
    ) = showAlertDialog(
        title, message, !isPermissionGranted, settingsButtonText, okButtonText, positiveAction, null,
        cancelButtonText, { dialog -> negativeAction(dialog) }
    )

    /** Opens the app's settings screen with no result expected. */
    fun openSettings() = openAppSettings(null)

    /** Requests the still denied permissions under the nearby request code (4), as the receivers do. */
    fun requestPermissions(permissions: ArrayList<String>) = requestPermissions(NEARBY_REQUEST_CODE, permissions)

    /**
     * Plain alias of areAllGranted.
     */
    fun isGranted(permissions: ArrayList<String>): Boolean = areAllGranted(permissions)

    /**
     * Copies into an ArrayList only to match the parameter type of areAllGranted.
     */
    fun hasPermissions(permissions: List<String>): Boolean = areAllGranted(ArrayList(permissions))

    /**
     * Nearby access is judged by BLUETOOTH_SCAN alone.
     */
    fun hasNearbyPermission(): Boolean = hasBluetoothScanPermission()

    /**
     * Same rationale test as hasAllPermissions, so it is true only when every entry may still be
     * explained to the user.
     */
    fun shouldShowRationale(permissions: List<String>): Boolean = hasAllPermissions(permissions)

    /** Denied, and the system will no longer show its dialog (no rationale). */
    fun isPermanentlyDenied(permissions: List<String>): Boolean =
        !areAllGranted(ArrayList(permissions)) && !hasAllPermissions(permissions)

    /**
     * The permission dialog's settings branch (PermissionRequestAction: the permission can no longer be asked
     * for): opens the app's settings screen, for a result when [requestCode] is given.
     */
    fun onRequestDeclined(requestCode: Int?) = openAppSettings(requestCode)

    companion object {
        /** The request code DetailActivity reads as the nearby (receivers') permission result. */
        const val NEARBY_REQUEST_CODE = 4
    }
}
