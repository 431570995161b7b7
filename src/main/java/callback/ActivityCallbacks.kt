/*
 * Runs the chosen action when buttonClick fires. For kind 14 the target must be an Activity, and
 * any other kind does nothing.
 */
package callback

import android.app.Activity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import app.inject.lazy.TourDatabase

/**
 * UpdateDialog's close-button listener bound to an activity; [kind] picks the action.
 * Kind 14 (the insurance update confirmation): tells the insurance screens to refresh, then
 * closes the activity with RESULT_OK.
 */
class ActivityCallbacks(val target: Any, val kind: Int) : TourDatabase {
    override fun buttonClick() {
        when (kind) {
            14 -> with(target as Activity) {
                // The action string is the package prefix joined directly to REFRESH_INSURANCE, so
                // receivers must register for exactly that text. The broadcast is sent before
                // finish is called.
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("jp.lanrador.spotstamprally" + "REFRESH_INSURANCE"))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
