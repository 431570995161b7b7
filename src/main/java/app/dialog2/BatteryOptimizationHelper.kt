/*
 * Asks the system to exempt this app from battery optimizations, after first showing an
 * explanation bottom sheet. requestBatteryExemption, or its alias request, checks PowerManager and
 * calls onAllowed when already exempt; otherwise the sheet's OK button runs
 * BatteryExemptionAction, which launches the system request screen with requestCode. The hosting
 * screen must forward activity results to handleActivityResult or one of its aliases, which
 * reports through onResult and onDenied. The callbacks are nullable properties that the screens
 * set before requesting.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import app.bottomsheet.createBottomSheetDialog
import com.ixmero.spottour.app.BaseActivity
import java.lang.ref.WeakReference
import jp.lanrador.spotstamprally.R

class BatteryOptimizationHelper(activity: BaseActivity) {

    /**
     * Holds the activity weakly so the helper does not keep it alive; once it is collected, a
     * request returns without showing anything or calling any callback.
     */
    val activityWeakReference = WeakReference(activity)
    /**
     * Must be set to zero or more before a request, since Android returns a result only for
     * non-negative request codes; handleActivityResult matches results against it.
     */
    var requestCode = REQUEST_ZERO
    var onResult: ((Boolean) -> Unit)? = null
    var onAllowed: (() -> Unit)? = null

    /** Set by the screens: the user declined the exemption (system dialog not OK). */
    var onDenied: (() -> Unit)? = null

    /** Set by the screens: the explanation dialog's OK was pressed (before the system dialog opens). */
    var onConfirm: (() -> Unit)? = null

    /** Set by the screens for the explanation dialog's cancel. */
    var onCancel: (() -> Unit)? = null

    /** The screens' name for [requestBatteryExemption]. */
    fun request() = requestBatteryExemption()

    /** The screens' names for [handleActivityResult]. */
    fun handleResult(requestCode: Int, resultCode: Int) = handleActivityResult(requestCode, resultCode)

    fun onActivityResult(requestCode: Int, resultCode: Int) = handleActivityResult(requestCode, resultCode)

    companion object {
        private val REQUEST_ZERO = -1
    }

    public fun requestBatteryExemption() {
        val activity = this.activityWeakReference.get() ?: return
        val packageName = activity.packageName
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // When already exempt, only onAllowed fires: no sheet is shown, and onResult and onDenied
        // are not called.
        if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
            this.onAllowed?.invoke()
            return
        }

        val action = BatteryExemptionAction(this, activity)
        // Cancelling the sheet calls onCancel and never opens the system screen.
        this.activityWeakReference.get()?.let { dialogActivity ->
            dialogActivity.createBottomSheetDialog(
                message = dialogActivity.getLocalizedMessage(
                    R.string.json_common,
                    R.string.common_battery_ignore_confirm_message
                ),
                textButtonPositive = dialogActivity.getLocalizedMessage(
                    R.string.json_common,
                    R.string.common_dialog_ok
                ),
                callbackPositive = DialogActionHandler(action, 0)
            ).apply { setOnCancelListener { this@BatteryOptimizationHelper.onCancel?.invoke() } }.show()
        }
    }

    private inner class BatteryExemptionAction(
        private val helper: BatteryOptimizationHelper,
        private val activity: BaseActivity
    ) : Function0<Unit> {

        override fun invoke() {
            // onConfirm fires before the system screen starts, so it also runs when the user later
            // declines.
            helper.onConfirm?.invoke()
            val packageName = activity.packageName
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.setData(Uri.parse("package:$packageName"))
            activity.startActivityForResult(intent, helper.requestCode)
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Results with other request codes are ignored, so a screen can forward every result here.
        if (requestCode == this.requestCode) {
            onResult?.invoke(resultCode == Activity.RESULT_OK)
            // Any code other than RESULT_OK (-1), such as RESULT_CANCELED (0), gives
            // onResult(false) followed by onDenied.
            if (resultCode != Activity.RESULT_OK) onDenied?.invoke()
        }
    }
}
