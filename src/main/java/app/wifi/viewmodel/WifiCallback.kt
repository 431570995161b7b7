/*
 * Sends one result or error to the WifiViewModel handler that kind selects, casting the value to
 * the type that handler takes.
 */
package app.wifi.viewmodel

import com.ixmero.domain.component.wifi.entity.BaseWifiInfoEntity
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity

/**
 * The result and error handlers WifiViewModel passes to its fetch use cases; [kind] picks the
 * companion handler: 0/1 Wi-Fi config result/error, 2 Wi2 error, 3/4 Wi-Fi info result/error.
 */
class WifiCallback(private val viewModel: WifiViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Any kind other than 0 to 3 goes to the Wi-Fi info error branch. For example, kind 7 with
        // a Throwable calls processWifiInfoError, while kind 7 with a list throws
        // ClassCastException.
        when (kind) {
            // The list cast is unchecked, so wrong element types fail only inside the handler.
            0 -> WifiViewModel.processWifiConfigSuccess(viewModel, value as List<WifiConfigEntity>)
            1 -> WifiViewModel.processWifiConfigError(viewModel, value as Throwable)
            2 -> WifiViewModel.processWi2InfoError(viewModel, value as Throwable)
            3 -> WifiViewModel.processWifiInfoSuccess(viewModel, value as BaseWifiInfoEntity)
            else -> WifiViewModel.processWifiInfoError(viewModel, value as Throwable)
        }
    }
}
