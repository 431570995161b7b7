/*
 * Helpers around the Health Connect app. They check whether its package is installed, open its
 * settings screen or fall back to its Play Store listing, and show a localized, non-cancelable
 * install prompt. checkAvailability blocks on the DataStore read and returns the stored denial
 * count, not an installation state. supportedTypes holds two entries derived from the steps and
 * distance record classes.
 */
package app.healthconnect

import app.ui.action.DialogDismissListener
import app.database.adapter.FunctionDispatcher
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.runBlocking
import language.LanguageManager
import app.mapping.ButtonListener
import androidx.health.connect.client.records.DistanceRecord as n_2
import androidx.health.connect.client.records.StepsRecord as z1_2

object HealthConnectUtils {
    val supportedTypes = setOf(
        com.bumptech.glide.c_2.E(z1_2::class),
        com.bumptech.glide.c_2.E(n_2::class)
    )

    /**
     * runBlocking holds the calling thread until the DataStore read completes, so calling this on
     * the main thread stalls the UI for that read. An unset count yields 0.
     */
    fun checkAvailability(context: Activity): Int =
        runBlocking { DenialCountReader(context) }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so catching it is
     * the not-installed signal.
     */
    fun isInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.google.android.apps.healthdata", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * Opens the settings screen when some activity resolves that action. Otherwise it opens the
     * listing page with the intent limited to the Play Store package.
     */
    fun openHealthConnect(context: Activity) {
        val intent = Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            val intent2 = Intent("android.intent.action.VIEW")
            intent2.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
            intent2.setPackage("com.android.vending")
            context.startActivity(intent2)
        }
    }

    /**
     * Labels come from the static LanguageManager lookups.
     */
    fun showInstallDialog(context: Activity, languageManager: LanguageManager) {
        val string1 = LanguageManager.getString(context, R.string.json_common, R.string.common_DialogueInstallHealthconnectTitle)
        val string2 = LanguageManager.getString(context, R.string.json_common, R.string.common_DialogueInstallHealthconnect)
        val string3 = LanguageManager.getString(context, R.string.json_how_to_use, R.string.key_how_to_next_button)
        val string4 = LanguageManager.getString(context, R.string.json_common, R.string.common_dialog_cancel)
        // Dispatcher code 11 (the store page, request 280) is what the positive button (kind 9) runs.
        val listener = FunctionDispatcher(context, 11)
        AlertDialog.Builder(context).apply {
            // The back key and outside taps do not close the dialog, so only the buttons can.
            setCancelable(false)
            setTitle(string1)
            setMessage(string2)
            // A button is added only when its label resolved to non-empty text.
            if (string3.isNotEmpty()) {
                setPositiveButton(string3, ButtonListener(listener, 9))
            }
            if (string4.isNotEmpty()) {
                setNegativeButton(string4, DialogDismissListener(24))
            }
        }.create().show()
    }
}
