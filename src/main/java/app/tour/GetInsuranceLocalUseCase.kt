/*
 * Binds the stored insurance use case to fixed parameters, so the fallback stream can be created
 * later without arguments.
 */
package app.tour

import usecase.GetInsuranceLocalUseCase as StoredInsuranceUseCase

/**
 * The stored insurance of one order as the fallback of a remote read (SwitchDelegate kind 5
 * ignores what failed and goes on with this stream). [params] holds the "order_id" the stored
 * read takes.
 */
class GetInsuranceLocalUseCase(
    private val useCase: StoredInsuranceUseCase,
    private val params: Map<String, Any?>
) {
    /**
     * Each call builds a new stream from the same params.
     */
    fun localFallback(): Any? = useCase.createObservable(params)
}
