/*
 * Runs as a suspend extension on FitSettingActivity and checks whether Health Connect has granted
 * every type in HealthConnectUtils.supportedTypes. If any is missing, it shows a confirm dialog
 * with localized texts, an empty title, and next and cancel buttons.
 */
package app.tour.callbacks

import dialog.DialogCallback as DialogCancelAction
import app.healthconnect.HealthConnectUtils
import navigation.ActivityNavigator
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import jp.lanrador.spotstamprally.R

// Asks for Health Connect access when not every required permission has been granted.
internal suspend fun FitSettingActivity.showPermissionDialogIfNeeded() {
    val granted = healthConnectClient.permissionController.getGrantedPermissions()
    // Extra granted permissions make no difference; a single missing supported type is enough to
    // show the dialog.
    if (!granted.containsAll(HealthConnectUtils.supportedTypes)) {

        ActivityNavigator.showConfirmDialog(
            this@showPermissionDialogIfNeeded,
            "",
            languageManager.getString(
                activity,
                R.string.json_SNSshareMap,
                R.string.json_DialogueAccessHealthconnect_Android
            ),
            languageManager.getString(
                activity,
                R.string.json_how_to_use,
                R.string.key_how_to_next_button
            ),
            languageManager.getString(activity, R.string.json_common, R.string.common_dialog_cancel),
            FitSettingClickListener(this@showPermissionDialogIfNeeded, 4),
            DialogCancelAction(4)
        )
    }
}
