/*
 * Checks on each broadcast whether Bluetooth is on and, if it is not, builds a localized alert
 * that cannot be dismissed without a button, then hands it to the dialog queue. The
 * LanguageManager is fetched from Koin once, on first use, and supplies every label. The
 * force_alert_bluetooth extra chooses which of the queue's two enqueue methods gets the dialog. If
 * the DialogManager is null, no dialog is queued.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.ixmero.spottour.app.BaseActivity
import dialog2.DialogContract
import app.dialog.DialogPriority
import dialog.queue.DialogManager
import dialog.BottomSheetUtils
import java.lang.ref.WeakReference
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.core.component.KoinComponent

class BluetoothReceiver(
    private val activity: BaseActivity,
    private val dialogManager: DialogManager?,
) : BroadcastReceiver(),
    KoinComponent {
    /**
     * Resolved only when the first alert is built and reused after that; SYNCHRONIZED makes
     * concurrent first reads get the same LanguageManager instance.
     */
    private val dialogManagerLazyResolver =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
        ) {
            getKoin()
                .get<LanguageManager>()
        }

    /**
     * Set at the start of each onReceive and cleared at its end, so it holds the activity only for
     * the length of one call.
     */
    private var activityRef: WeakReference<BaseActivity>? = null

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        activityRef = WeakReference(activity)

        val forceAlertBluetooth = intent?.getBooleanExtra("force_alert_bluetooth", false) ?: false
        activityRef?.let { weakActivity ->
            weakActivity.get()?.let { act ->
                var enabled = false
                // If the device lacks the Bluetooth feature, enabled stays false, so such devices
                // get the alert as well.
                if (act.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
                    // getDefaultAdapter returns null when there is no adapter, and reading
                    // isEnabled can throw; any such exception is swallowed and leaves enabled
                    // false, which leads to the alert.
                    try {
                        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                        enabled = mBluetoothAdapter.isEnabled
                    } catch (_: Exception) {
                    }
                }
                if (!enabled) {
                    // All four labels come from the common JSON set. The settings button opens the
                    // system Bluetooth settings screen, and the cancel callback is empty.
                    val dialog =
                        BottomSheetUtils.createAlertBuilder(
                            act,
                            dialogManagerLazyResolver.value.getLocalizedString(
                                act,
                                act.getString(R.string.json_common),
                                act.getString(R.string.common_dialog_bluetooth_error_title),
                            ),
                            dialogManagerLazyResolver.value.getLocalizedString(
                                act,
                                act.getString(R.string.json_common),
                                act.getString(R.string.common_dialog_bluetooth_error_message),
                            ),
                            dialogManagerLazyResolver.value.getLocalizedString(
                                act,
                                act.getString(R.string.json_common),
                                act.getString(R.string.common_dialog_setting),
                            ),
                            dialogManagerLazyResolver.value.getLocalizedString(
                                act,
                                act.getString(R.string.json_common),
                                act.getString(R.string.common_dialog_cancel),
                            ),
                            { _ ->
                                act.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                            },
                            { _ -> },
                            null,
                        ).create()
                    // Neither the back key nor a tap outside cancels the dialog, so one of its two
                    // buttons must be used.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)

                    val dialogContract = DialogContract()
                    dialogContract.alertDialog = dialog

                    // Both branches use the same tag and MEDIUM priority; only the queue method
                    // differs.
                    if (forceAlertBluetooth) {
                        dialogManager?.enqueue(dialogContract, "bluetoothDialog", DialogPriority.MEDIUM)
                    } else {
                        dialogManager?.enqueueContract(dialogContract, "bluetoothDialog", DialogPriority.MEDIUM)
                    }
                }
                activityRef?.clear()
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
