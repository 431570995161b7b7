/*
 * Implementers supply the two icon methods, and the library's torch callbacks forward to them.
 */
package js

import com.journeyapps.barcodescanner.DecoratedBarcodeView

/** zxing-android-embedded's torch listener under the names the QR screen implements. */
interface TorchListener : DecoratedBarcodeView.TorchListener {
    fun showTorchOnIcon()

    fun showTorchOffIcon()

    override fun onTorchOn() = showTorchOnIcon()

    override fun onTorchOff() = showTorchOffIcon()
}
