/*
 * Implements the many one-argument callbacks DetailActivity needs as a single class. Each instance
 * holds the activity and an id, and invoke casts its argument to the type that id expects before
 * acting. Some ids forward API errors or spot lists to static handlers on DetailActivity, and some
 * fill extras into an Intent passed in. Others open settings or the camera, store state on the
 * activity, or send a local Bluetooth broadcast. An argument of the wrong type for the id throws
 * ClassCastException.
 */
package app.mapping

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.logging2.ApiError
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.hasNotAcquiredLanraDorStamp
import com.ixmero.spottour.ui.home.model.tour.isApplicableForPermission
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import jp.lanrador.spotstamprally.R

// Shared callback for DetailActivity; the id selects which action runs.
class DetailActivityCallback(val activity: DetailActivity, val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Dialog button handler that opens the system Bluetooth settings screen and then
                // dismisses the dialog.
                val d = value as DialogInterface
                BaseActivity.INITIAL_FLAG
                val intent = Intent()
                intent.action = "android.settings.BLUETOOTH_SETTINGS"
                activity.startActivity(intent)
                d.dismiss()
            }
            // Fills the Intent passed in; the stamp_spot_key extra is null when no spot data is
            // loaded.
            1 -> { value as Intent
                DetailActivity.zeroCode
                value.putExtra("start_scanning", true)
                val spotData = activity.spotData
                value.putExtra("stamp_spot_key", spotData?.spotKey)
            }
            // Ids 2 to 12 each forward an ApiError to their matching DetailActivity handler.
            2 -> DetailActivity.onSpotInfoError(activity, value as ApiError)
            3 -> DetailActivity.onWifiTimerError(activity, value as ApiError)
            4 -> DetailActivity.onLocationError(activity, value as ApiError)
            5 -> DetailActivity.onTourIdError(activity, value as ApiError)
            6 -> DetailActivity.onSpotKeyError(activity, value as ApiError)
            7 -> DetailActivity.onPermissionError(activity, value as ApiError)
            8 -> DetailActivity.onNotificationError(activity, value as ApiError)
            9 -> DetailActivity.onIgnoreBatteryError(activity, value as ApiError)
            10 -> DetailActivity.onTourDetailError(activity, value as ApiError)
            11 -> DetailActivity.onProgressError(activity, value as ApiError)
            12 -> DetailActivity.onPermissionRequestedError(activity, value as ApiError)
            // Ids 13, 14 and 16 pass spot lists on; the List<*> cast checks only that the value is
            // a List, not its element type.
            13 -> DetailActivity.onSpotsChanged(activity, value as List<*>)
            14 -> DetailActivity.onSpotsFound(activity, value as List<*>)
            // Sends a check_bluetooth broadcast only when the tour exists, the in_use flag is set,
            // the tour qualifies for the permission flow, a check is pending and the LanraDor stamp
            // is still missing.
            15 -> {
                // Stored first, so the flag is kept even when a later condition stops the
                // broadcast.
                activity.permissionCheckPending = value as Boolean
                if (activity.tour != null && activity.appSharedPreferences.getBoolean("in_use")) {
                    val tour = activity.tour!!
                    if (tour.isApplicableForPermission()) {
                        if (activity.permissionCheckPending) {
                            val tour2 = activity.tour!!
                            if (tour2.hasNotAcquiredLanraDorStamp()) {
                                // A missing or failing adapter counts as Bluetooth being off.
                                val enabled = if (activity.packageManager.hasSystemFeature("android.hardware.bluetooth")) {
                                    try {
                                        BluetoothAdapter.getDefaultAdapter().isEnabled
                                    } catch (e: Exception) {
                                        false
                                    }
                                } else {
                                    false
                                }
                                if (!enabled) {
                                    val intent = Intent("check_bluetooth")
                                    // Sent only when Bluetooth is off, and false is the only force
                                    // value this callback sends.
                                    intent.putExtra("force_alert_bluetooth", false)
                                    // LocalBroadcastManager delivers only to receivers registered
                                    // within this app's process.
                                    LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(intent)
                                }
                            }
                        }
                    }
                }
            }
            16 -> DetailActivity.onSpotFoundForWifi(activity, value as List<*>)
            17 -> {
                // The payment screen opens at most once per pending join because the flag is
                // cleared right after, while clearServiceState runs in every case.
                if (activity.joinTourPending) {
                    activity.openPayment(PaymentType.COURSE_LIMITED_INFORMATION.value, true)
                    activity.joinTourPending = false
                }
                activity.clearServiceState()
            }
            18 -> { value as Intent
                DetailActivity.zeroCode
                // When tour is null, toString on the null id gives the text "null", so the extra
                // is never null.
                value.putExtra("tour_id", activity.tour?.stampRallyId.toString())
                value.putExtra("is_from", 1)
                value.putExtra("spot_id", activity.spotData?.spotKey)
            }
            // Ids 19 and 20 fill identical extras: the Wi-Fi licence URL, a localized agreement
            // title and a hidden footer.
            19 -> { value as Intent
                DetailActivity.zeroCode
                value.putExtra("url", activity.tour?.wifi?.licenseUrl)
                value.putExtra("header_title", activity.getLocalizedMessage(R.string.json_Wifiacquisition, R.string.key_Wifiacquisition_WifiAgreement))
                value.putExtra("show_footer", false)
                value.setFlags(67108864)
            }
            20 -> { value as Intent
                DetailActivity.zeroCode
                // The url extra is null when the tour or its Wi-Fi data is missing.
                value.putExtra("url", activity.tour?.wifi?.licenseUrl)
                value.putExtra("header_title", activity.getLocalizedMessage(R.string.json_Wifiacquisition, R.string.key_Wifiacquisition_WifiAgreement))
                value.putExtra("show_footer", false)
                value.setFlags(67108864)
            }
            // A null value clears the stored location.
            21 -> activity.location = value as Location?
            22 -> DetailActivity.onSuspendConfirmed(activity, value as DialogInterface)
            else -> {
                // Any id outside 0 to 22 lands here: the checkbox value is saved under
                // key_dialog_camera_code before the still-image camera opens.
                val isChecked = value as Boolean
                DetailActivity.zeroCode
                activity.appSharedPreferences.putBoolean("key_dialog_camera_code", isChecked)
                activity.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
            }
        }
    }
}
