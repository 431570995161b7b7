/*
 * Saves a long-pressed image through ImageDownloadManager and reports a failure as text through a
 * callback, and gives any Context a short toast helper.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Context
import android.widget.Toast
import app.notification.ImageDownloadManager
import com.ixmero.spottour.app.BaseActivity
import jp.lanrador.spotstamprally.R

/**
 * Saves the long-pressed image [url] (a web address or a data URI) to Downloads; when that fails, [onMessage] gets
 * the localized "could not save" text.
 */
fun saveImageFromUrl(context: Context, url: String?, onMessage: (String) -> Unit) {
    try {
        ImageDownloadManager(context).startDownload(url)
    } catch (e: Exception) {
        // A BaseActivity supplies the text from its localized message set; any other context falls
        // back to the plain string resource.
        val message = (context as? BaseActivity)?.getLocalizedMessage(R.string.json_common, R.string.common_image_save_error_message)
            ?: context.getString(R.string.common_image_save_error_message)
        onMessage(message)
    }
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
