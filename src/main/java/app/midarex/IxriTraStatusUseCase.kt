package app.midarex

import app.tour.bridge.ViewCallbackAdapter
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.remote.component.ixritra.response.BaseIxriTraStatusResponse
import operators.MappingSingle
import ixritra.mapping.CallbackDispatcher
import ixritra.mapping.ConfigProvider
import ixritra.mapping.IxriTraEntityMapper
import ixritra.mapper2.IxriTraMapper
import rs.e_2 as ObservableFactory
import app.usecase.BaseObservableUseCase

class IxriTraStatusUseCase(
    val configProvider: ConfigProvider,
    successCallback: ActionCallback,
    errorCallback: ErrorHandler,
):BaseObservableUseCase(successCallback, errorCallback){

    override fun createObservable(param: Any?): ObservableFactory<*> {
        // A null parameter fails here with a NullPointerException, so callers must always pass the
        // request map.
        val map = (param as Map<String, String>?)!!
        val repository = configProvider.repository
        val ixriTraStatus: ObservableFactory<BaseIxriTraStatusResponse> =
            repository.remote.api.getIxriTraStatus(map)
        // The inner stage maps the remote response with IxriTraMapper, and the outer stage then
        // maps that result with IxriTraEntityMapper; swapping them would feed each mapper the
        // wrong type.
        return MappingSingle(
            MappingSingle(ixriTraStatus, ViewCallbackAdapter(IxriTraMapper(repository, 1), 9), 0),
            CallbackDispatcher(IxriTraEntityMapper(configProvider, 1), 6),
            0
        )
    }
}
