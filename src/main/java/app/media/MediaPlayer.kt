/*
 * Saves one purchase order. createSingle converts the order and hands it to the repository. save
 * wraps the result so that it is subscribed on the io scheduler.
 */
package app.media

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseUseCase
import com.ixmero.domain.component.order.entity.PurchaseOrderEntity
import holders.KeyValuePair
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import rs.a_2

/**
 * Stores a purchase order (OrderViewModel's savePurchaseOrderUseCase, app/di3/FactoryDefinition 13):
 * entity -> data -> Room cache (PurchaseOrderMappers.toCacheMapper) -> savePurchaseOrder.
 */
class MediaPlayer(
    val pair: KeyValuePair,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {

    override fun createSingle(any: Any?): a_2 {
        // The argument must be a PurchaseOrderEntity. Its coupon is converted along with the rest
        // by PurchaseOrderEntities.
        val data = PurchaseOrderEntities.toData(any as PurchaseOrderEntity)
        // The conversion and this repository call run while createSingle runs, on the caller's
        // thread. In save, only the subscription of the returned stream moves to io.
        return pair.key.savePurchaseOrder(pair.value.toCacheMapper.invoke(data) as com.ixmero.local.component.purchase.model.PurchaseOrderCache)
    }

    /** The save as a stream run on the io scheduler; it starts when subscribed. */
    fun save(entity: Any?): Completable = createSingle(entity).subscribeOn(Schedulers.io())

}
