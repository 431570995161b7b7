/*
 * Checks the transfer status. It requests the status from the remote API with the given string
 * map, then maps the single response through ModelConverter wrapped in a ViewCallbackAdapter.
 */
package app.midarex

import app.tour.bridge.ViewCallbackAdapter
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.remote.component.ixritra.response.BaseIxriTraTransferStatusResponse
import app.tour.mapper2.ModelConverter
import operators.MappingSingle
import ixritra.mapping.ConfigProvider
import rs.e_2 as ObservableFactory
import app.usecase.BaseObservableUseCase

class CheckIxriTraStatusUseCase(
    val configProvider: ConfigProvider,
    successCallback: ActionCallback,
    errorCallback: ErrorHandler,
):BaseObservableUseCase(successCallback, errorCallback){

    override fun createObservable(param: Any?): ObservableFactory<*> {
        // A null param throws at the !!, and a param that is not a map throws at the cast.
        val map = (param as Map<String, String>?)!!
        val status: ObservableFactory<BaseIxriTraTransferStatusResponse> =
            configProvider.repository.remote.api.checkIxriTraStatus(map)
        return MappingSingle(status, ViewCallbackAdapter(ModelConverter(28), 10), 0)
    }

}
