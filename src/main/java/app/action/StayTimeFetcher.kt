/*
 * Calls the detail API for stay times and converts each answer in two steps, from response to data
 * form and then from data form to domain entity, without going through a repository.
 */
package app.action

import app.di2.AppDependencies
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.usecase.DetailEntities
import com.ixmero.domain.component.tour.entity.BaseStayTimeEntity
import com.ixmero.remote.component.staytime.response.BaseStayTimeResponse
import rs.e_2

/** The stay times of a tour (get_staytime): the server's ranges as a domain entity. */
class StayTimeFetcher(
    val dependencies: AppDependencies,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : ObservableAction<Map<String, String>, BaseStayTimeEntity>(callback, errorHandler) {
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<BaseStayTimeEntity> {
        // The client is read from the app dependencies on every call.
        val client = dependencies.client
        // A new DetailResponseMapper of kind 2 is built for every answer; if its result is not a
        // BaseStayTimeData, the cast throws inside map and the stream ends with that error.
        return e_2(client.detailApi.service.getStayTime(param as Map<String, String>)
            .map { DetailEntities.stayTime(app.detail.DetailResponseMapper(client, 2).invoke(it) as com.ixmero.data.component.tour.entity.BaseStayTimeData) })
    }
}
