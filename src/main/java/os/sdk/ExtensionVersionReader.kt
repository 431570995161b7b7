/*
 * Wraps SdkExtensions.getExtensionVersion, which exists only from API 30, hence the annotation.
 */
package os.sdk

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Reads the version of an SDK extension (R, S, T or the ad services extension).
 */
@RequiresApi(30)
object ExtensionVersionReader {
	@JvmStatic
	fun read(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
