/*
 * A use case whose single step is the key repository's delete call.
 */
package app.media

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import holders.KeyValuePair
import rs.a_2

/**
 * Deletes the stored purchase orders of one order key (OrderViewModel's
 * deletePurchaseOrderUseCase, app/di3/FactoryDefinition 14).
 */
class MediaMetadata(
    val pair: KeyValuePair,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {

    /**
     * The argument must be the order key String. Anything else fails the cast before any delete
     * runs.
     */
    override fun createSingle(any: Any?): a_2 = pair.key.deletePurchaseOrder(any as String)
}
