/*
 * Answers platform version checks. On first use, on devices at SDK 30 or newer, it asks
 * ExtensionVersionReader for several extension versions and ignores the results.
 */
package os.sdk

import android.os.Build
import java.util.Locale

object SdkVersions {
	init {
		// Reads the SDK extension versions when the object is first used.
		val sdkInt = Build.VERSION.SDK_INT
		if (sdkInt >= 30) {
			ExtensionVersionReader.read(30)
		}
		if (sdkInt >= 30) {
			ExtensionVersionReader.read(31)
		}
		if (sdkInt >= 30) {
			ExtensionVersionReader.read(33)
		}
		if (sdkInt >= 30) {
			ExtensionVersionReader.read(1000000)
		}
	}

	/**
	 * True on SDK 33 and up, or on SDK 32 preview builds (codename not "REL") whose uppercased
	 * codename sorts at or after "TIRAMISU".
	 */
	@JvmStatic
	fun isAtLeastTiramisu(): Boolean =
		Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && Build.VERSION.CODENAME != "REL" && Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT))
}
