/*
 * Loads the Wi-Fi config for a String key from the service's primary source. The result is wrapped
 * in two mapping layers, first a CallbackDispatcher over the service and then a CaseMapper over
 * the holder. Input that is not a String fails at the cast.
 */
package wifi

import offline.ResultMapper as CaseMapper
import app.database.adapter.FunctionDispatcher
import app.holder.ServiceHolder
import app.mapper2.SingleMapperFunction
import app.usecase.BaseObservableUseCase
import bt.MappingSingle
import ixritra.mapping.CallbackDispatcher
import rs.ObservableFactory
import app.executor.ActionCallback
import app.executor.ErrorHandler

class WifiConfigFetch(val repository: ServiceHolder,
                      callback: ActionCallback,
                      errorHandler: ErrorHandler) : BaseObservableUseCase(callback, errorHandler) {

    override fun createObservable(input: Any?): ObservableFactory<Any> {
        input as String
        val service = repository.service
        val source = service.primary.getWifiConfig(input)
        val override = MappingSingle(source, CallbackDispatcher(FunctionDispatcher(service, 25), 13), 0)
        return MappingSingle(override, CaseMapper(SingleMapperFunction(repository, 26), 9), 0)
    }
}
