/*
 * Receives the callback MediaScannerConnection makes when a scan ends and writes the scanned path
 * and its content uri to the log.
 */
package app.camera

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/**
 * Completion of a media scan started after saving an image to the gallery (kind 1: full-screen
 * web page, 2: notification detail, 3: spot screen); the scan's result is only logged.
 */
class MediaScanListener(val kind: Int) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("ExternalStorage", "Scanned $path -> uri=$uri")
    }
}
