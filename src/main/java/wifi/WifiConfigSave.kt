/*
 * Saves a Wi-Fi config entity after converting it twice. The client's firstConverter turns the
 * WifiConfigEntity into WifiConfigData, and the service's secondary map turns that into a
 * WifiConfigCache. The result of primary saveWifiConfig is returned. Each step casts, so a
 * converter yielding another type throws.
 */
package wifi

import app.holder.ServiceHolder
import app.usecase.BaseUseCase
import com.ixmero.data.component.wifi.entity.WifiConfigData
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.local.component.wifi.model.WifiConfigCache
import rs.SaveResult
import app.executor.ActionCallback
import app.executor.ErrorHandler

class WifiConfigSave(val repository: ServiceHolder,
                     callback: ActionCallback,
                     errorHandler: ErrorHandler) : BaseUseCase(callback, errorHandler) {

    override fun createSingle(input: Any?): rs.a_2 {
        input as WifiConfigEntity
        val value = repository.client
        val result = value.firstConverter.invoke(input) as WifiConfigData
        val watcher = repository.service
        val response = watcher.secondary
        val entity = response.map.invoke(result) as WifiConfigCache
        val tag = watcher.primary
        return tag.saveWifiConfig(entity)
    }
}
