/*
 * Saves an image given either as a URL or as a data URI, and the data: prefix decides which. A URL
 * is queued with the system download service, which writes the file itself. A data URI is decoded
 * and written synchronously on the calling thread.
 */
package app.notification

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import java.io.File

/**
 * Saves the image a notice's web view was long-pressed on (NotificationDetailActivity's "save image" dialog): a
 * normal URL goes to the system DownloadManager (query part dropped, file named after the last path segment), a
 * data URI is decoded and written to Downloads under the current time.
 */
class ImageDownloadManager(private val context: Context) {

    fun startDownload(extra: String?) {
        // A null argument does nothing.
        if (extra == null) return
        if (!extra.startsWith("data:")) {
            // Everything from the last '?' on is removed; for example, a/b/pic.png?x=1 gives
            // a/b/pic.png.
            val url = if (extra.contains("?")) extra.substring(0, extra.lastIndexOf("?")) else extra
            // An invalid URL is dropped silently, and nothing is reported to the caller.
            if (!URLUtil.isValidUrl(url)) return
            val request = DownloadManager.Request(Uri.parse(url))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file name is the text after the last '/', so pic.png in the example above.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.substring(url.lastIndexOf("/") + 1))
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Takes the subtype of the media type; for example, data:image/png;base64,... gives
            // png.
            val extension = extra.substringBefore(",").substringBefore(";").substringAfter("/")
            val file = File(dir, "${System.currentTimeMillis()}.$extension")
            val data = extra.substring(extra.indexOf(",") + 1)
            // Only a ;base64 marker before the comma selects Base64 decoding. Otherwise the
            // payload is percent-decoded text.
            file.writeBytes(if (extra.substringBefore(",").contains(";base64")) Base64.decode(data, Base64.DEFAULT) else Uri.decode(data).toByteArray())
        }
    }
}
