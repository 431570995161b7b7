/*
 * Restarts the app at MainActivity when a broadcast carries should_reset_data set to true; a
 * missing extra, a null intent or a null context leaves it doing nothing.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmero.spottour.ui.home.activity.MainActivity

class AccountLinkageReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        val shouldResetData = intent?.getBooleanExtra("should_reset_data", false) ?: false
        if (shouldResetData && context != null) {
            val bundle = Bundle()
            val goHomeIntent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before
            // MainActivity starts, and NEW_TASK is what lets a receiver's context start an
            // activity at all.
            goHomeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            bundle.putString("scheme_name", "home")
            bundle.putString(
                "refresh",
                "2",
            )
            goHomeIntent.putExtras(bundle)
            context.startActivity(goHomeIntent)
        }
    }
}
