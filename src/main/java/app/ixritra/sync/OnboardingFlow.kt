/*
 * Sends the caller's string map to the IxriTra service's set call and returns that call's result
 * unchanged.
 */
package app.ixritra.sync

import app.usecase.BaseUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.ConfigProvider
import reactive.SaveResult

class OnboardingFlow(
    val repository: ConfigProvider,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {

    override fun createSingle(params: Any?): rs.a_2 {
        // `params` must be a Map; null or any other type fails at this cast.
        val paramMap = params as Map<String, String>
        return repository.ixriTraRepository.api.service.setUserIxriTra(paramMap)
    }
}
