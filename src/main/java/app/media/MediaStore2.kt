/*
 * Sends an order to the tour repository and turns the reply into a BaseOrderEntity.
 * createObservable builds the stream. The typed execute passes the four callbacks to the base
 * invoke.
 */
package app.media

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.mapper9.ContextProvider
import app.usecase.BaseObservableUseCase
import com.ixmero.domain.component.order.entity.BaseOrderEntity
import com.ixmero.domain.component.order.entity.OrderEntity
import rs.e_2

/**
 * Places an order (set_order; OrderViewModel's setOrderUseCase, app/di3/DefinitionFactory2 8): the
 * order parameters go to the server, the answer comes back as a BaseOrderEntity.
 */
class MediaStore2(
    val contextProvider: ContextProvider,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {

    /**
     * The generic cast checks only that param is a Map, not its key and value types. result is
     * always copied. A reply without data gives an entity whose order part is null, so it has a
     * result but no order id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<BaseOrderEntity> = e_2(
        contextProvider.tourRepository.setOrder(param as Map<String, String>).map { response ->
            BaseOrderEntity(response.result, response.data?.let { OrderEntity(it.orderId) })
        }
    )

    /** [execute] with the order result typed (OrderViewModel.setOrder). */
    fun execute(
        param: Map<String, String>,
        onSuccess: (BaseOrderEntity) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) = invoke(param, onSuccess, onError, onComplete)
}
