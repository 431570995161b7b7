/*
 * Requests Wi-Fi info through the ticket API, passing a map of string values directly rather than
 * as a JSON body. The reply is returned wrapped in two mapping layers, the inner one built from
 * the connection and the outer one from the holder, in the same order as the Wi2 fetch.
 */
package wifi

import offline.ResultMapper as CaseMapper
import app.holder.ServiceClientHolder
import app.holder.WifiInfoMapper
import app.usecase.BaseObservableUseCase
import app.wifi.mapping.WifiInfoMappingFunction
import bt.MappingSingle
import offline.ResultMapper
import rs.ObservableFactory
import app.executor.ActionCallback
import app.executor.ErrorHandler

class WifiInfoFetch(val repository: ServiceClientHolder,
                    callback: ActionCallback,
                    errorHandler: ErrorHandler) : BaseObservableUseCase(callback, errorHandler) {

    override fun createObservable(input: Any?): ObservableFactory<Any> {
        input as Map<String, String>
        val interaction = repository.connection
        val item = interaction.ticketRepository.api
        val result = item.getWifiInfo(input)
        return MappingSingle(MappingSingle(result, ResultMapper(WifiInfoMappingFunction(interaction, 0), 16), 0),
                                                CaseMapper(WifiInfoMapper(repository, 0), 10), 0)
    }
}
