/*
 * Use case whose single is the API call that sends an image count, with the input passed unchanged
 * as the query; input that is not a map throws ClassCastException.
 */
package app.ixritra.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.ConfigProvider
import app.usecase.BaseUseCase

class IxriTraImageCountUseCase(
    private val ixriTraDependencies: ConfigProvider,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(actionCallback, errorHandler) {

    override fun createSingle(data: Any?): rs.a_2 = run {

        @Suppress("UNCHECKED_CAST")
        val query = data as Map<String, String>

        ixriTraDependencies.repository.api.service.sendIxriTraImageCount(query)
    }

}
