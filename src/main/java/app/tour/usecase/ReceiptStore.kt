/*
 * Posts the param map to the detail API's setPrize call and turns each response into a prize
 * entity through the join-tour status data mapper.
 */
package app.tour.usecase

import app.action.ObservableAction
import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.detail.entity.BasePrizeEntity
import rs.e_2

/** Receives a tour's prize (set_prize): the server's answer as a domain entity. */
class ReceiptStore(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<Map<String, String>, BasePrizeEntity>(callback, errorHandler) {
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<BasePrizeEntity> {
        // One client supplies both the service and the mapper, so it is read once here.
        val client = dependencies.client
        // The map cast is unchecked for its generic types; a non-map argument throws here.
        return e_2(client.detailApi.service.setPrize(param as Map<String, String>)
            .map { DetailEntities.prize(client.joinTourStatusMapper.dataMapper.invoke(it)) })
    }
}
