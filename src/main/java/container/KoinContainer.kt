package container

import app.ui.click.ViewMarker

/**
 * The connect listener WifiAcquisitionDialogFragment is given: the detail screen it was opened from
 * (activity), the dialog itself (fragment) and the Wi-Fi info the dialog was built for (wifiInfo).
 */
class KoinContainer(val activity: Any?, val fragment: Any?, val wifiInfo: Any?) : ViewMarker
