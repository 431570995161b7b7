/*
 * Fetches the user's IxriTra response from the API service with the caller's parameters. It runs
 * the response through two mapping steps and returns the result. Because the imports swap two
 * aliases, `repository` is of type ixritra.mapping.ConfigProvider.
 */
package app.ixritra.sync

import app.tour.bridge.ViewCallbackAdapter
import app.usecase.BaseObservableUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.remote.component.ixritra.response.BaseUserIxriTraResponse
import ixritra.mapper2.IxriTraMapper
import ixritra.mapping.CallbackDispatcher
import ixritra.mapping.IxriTraEntityMapper as ConfigProvider
import ixritra.mapping.ConfigProvider as IxriTraEntityMapper
import rs.e_2 as ObservableFactory

class GetUserIxriTraUseCase(
    val repository: IxriTraEntityMapper,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {

    /**
     * `params` must be a Map; null or any other type fails at the cast. The key and value types
     * are not checked.
     */
    override fun createObservable(params: Any?): ObservableFactory<*> {
        val paramMap = params as Map<String, String>
        val dataSource = repository.ixriTraRepository
        val userIxriTra: ObservableFactory<BaseUserIxriTraResponse> =
            dataSource.api.service.getUserIxriTra(paramMap)
        // The chained map calls fix the order: IxriTraMapper over the data source runs first, then
        // the mapper built on the repository.
        return ObservableFactory.box(userIxriTra
            .map(ViewCallbackAdapter(IxriTraMapper(dataSource, 0), 8))
            .map(CallbackDispatcher(ConfigProvider(repository, 0), 5)))
    }
}
