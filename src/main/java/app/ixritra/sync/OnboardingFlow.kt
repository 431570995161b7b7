package app.ixritra.sync

import app.usecase.BaseUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.IxriTraEntityMapper
import reactive.SaveResult

class OnboardingFlow(
    val repository: IxriTraEntityMapper,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase<Any>(callback, errorHandler) {

    override fun createSingle(params: Any): SaveResult {
        // Any params that are not a Map throw ClassCastException here, before the request is made.
        val paramMap = params as Map<String, String>
        return repository.ixriTraRepository.api.service.setUserIxriTra(paramMap)
    }
}
