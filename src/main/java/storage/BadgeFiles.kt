/*
 * Resolves a file inside a badge folder under the app's private files directory.
 */
package storage

import android.content.Context
import java.io.File

/**
 * The file [name] in the app's badge folder (files/badge), creating the folder first; null when
 * the folder can't be made.
 */
fun Context.getBadgeFile(name: String): File? {
    val dir = File(filesDir, "badge")
    // An existing folder skips mkdirs; otherwise a failed mkdirs gives null instead of a File.
    if (!dir.exists() && !dir.mkdirs()) {
        return null
    }
    return File(dir, name)
}
