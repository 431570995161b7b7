/*
 * Subclass that only renames three CaptureManager lifecycle calls.
 */
package js

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/** zxing-android-embedded's CaptureManager under the names the QR screen calls. */
class CaptureManager(activity: Activity, barcodeView: DecoratedBarcodeView) :
    com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    /**
     * Call this from the activity's onCreate with its intent and saved state, then call resume and
     * pause from onResume and onPause.
     */
    fun initialize(intent: Intent?, savedInstanceState: Bundle?) = initializeFromIntent(intent, savedInstanceState)

    fun pause() = onPause()

    fun resume() = onResume()
}
