/*
 * Wraps FileProvider.getUriForFile with an authority built from the package name. The file must
 * lie under a path the provider's XML lists, or getUriForFile throws IllegalArgumentException.
 */
package fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's content URI for a file it shares or shows in a notification (the callers' shrunk `FileProvider.c(context,
 * file)`): androidx FileProvider under the authority "<package>.fileprovider" (manifest provider with res/xml/file_paths).
 */
object FileUris {
    @JvmStatic
    fun c(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
