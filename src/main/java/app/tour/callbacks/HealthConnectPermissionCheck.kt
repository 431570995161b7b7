/*
 * Suspends while it reads the granted permissions from the Health Connect client, then takes one
 * of three paths. When every supported data type is granted, it marks the activity's connect
 * switch as tagged and checked. Otherwise, an availability result below 2 launches the activity's
 * permission request for the supported types. Any other result shows a localized confirm dialog
 * with install texts.
 */
package app.tour.callbacks

import navigation.ActivityNavigator as BaseActivityKt
import androidx.health.connect.client.HealthConnectClient as DataSourceFactory
import app.healthconnect.HealthConnectUtils
import app.ui.action.NoOpClickListener
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope

/**
 * Checks HealthConnect permission and shows install dialog if needed.
 */
class HealthConnectPermissionCheck(private val healthConnectClientProvider: DataSourceFactory, private val activity: FitSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = this.healthConnectClientProvider.permissionController.getGrantedPermissions()
        val supportedTypes = HealthConnectUtils.supportedTypes
        // containsAll needs every supported type, so a partial grant still goes down the other
        // branches, and an empty supported set would pass at once.
        if (granted.containsAll(supportedTypes)) {
            // The tag is written before setChecked, so any listener fired by setChecked already
            // sees it.
            FitSettingActivity.bindingOf(this.activity).connectSwitch.setTag(1)
            FitSettingActivity.bindingOf(this.activity).connectSwitch.setChecked(true)
        } else if (HealthConnectUtils.checkAvailability(this.activity.activity) < 2) {
            this.activity.requestPermissions.launch(supportedTypes)
        } else {
            // Each string is looked up by a JSON resource plus a key; the positive label reuses
            // the how-to-use screen's next-button text.
            val title = this.activity.languageManager.getLocalizedString(this.activity.activity, R.string.json_common, R.string.common_DialogueInstallHealthconnectTitle)
            val message = this.activity.languageManager.getLocalizedString(this.activity.activity, R.string.json_common, R.string.common_DialogueInstallHealthconnect)
            val positiveText = this.activity.languageManager.getLocalizedString(this.activity.activity, R.string.json_how_to_use, R.string.key_how_to_next_button)
            val negativeText = this.activity.languageManager.getLocalizedString(this.activity.activity, R.string.json_common, R.string.common_dialog_cancel)
            // A positive click runs FitSettingClickListener with kind 5, and a negative click gets
            // a NoOpClickListener.
            BaseActivityKt.showConfirmDialog(this.activity, title, message, positiveText, negativeText, FitSettingClickListener(this.activity, 5), NoOpClickListener(4))
        }
    }
}
