/*
 * Reads the stored purchase orders of one order key as a stream. createObservable asks the pair's
 * key for the cached orders and converts them to data with a SingleMapperFunction. It then maps
 * each order to a domain entity. execute is the typed entry point that callers use.
 */
package app.media

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.mapper2.SingleMapperFunction
import app.usecase.BaseObservableUseCase
import com.ixmero.data.component.order.entity.PurchaseOrderData
import com.ixmero.domain.component.order.entity.BaseOrderEntity
import holders.KeyValuePair
import rs.e_2

/**
 * The stored purchase orders of one order key (OrderViewModel's getPurchaseOrderUseCase,
 * app/di3/FactoryDefinition 12): Room cache -> data (SingleMapperFunction 20 over the pair's
 * mappers) -> domain entities.
 */
class MediaCache(
    val pair: KeyValuePair,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {

    override fun createObservable(param: Any?): e_2<List<Any?>> {
        // A new conversion function is made on each call.
        val toData = SingleMapperFunction(pair, 20)
        // param must be a non-null String, or the cast throws before any read. Each emitted list
        // is converted whole, so an empty cache list gives an empty entity list.
        return e_2(
            (pair.key.getPurchaseOrder(param as String) as e_2<*>).map { caches ->
                (toData.invoke(caches) as List<*>).map { PurchaseOrderEntities.toEntity(it as PurchaseOrderData) }
            }
        )
    }

    /**
     * [execute] with the list typed as OrderViewModel.getOrder declares it; the elements are the
     * stored orders' PurchaseOrderEntity (the view model maps them with OrderModelMapper 1).
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(
        orderKey: String,
        onSuccess: (List<BaseOrderEntity>) -> Unit,
        onError: (Throwable) -> Unit
    ) = invoke<List<*>>(orderKey, { onSuccess(it as List<BaseOrderEntity>) }, onError)
}
