/*
 * Sends spot parameters to the detail API's setSpot call and chains two p0_2 stages onto the
 * response: first one built on the client, then one built on the dependencies.
 */
package app.tour.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.detail.DetailResponseMapper
import app.di2.AppDependencies
import app.di2.DependencyFunction
import app.mapping.MapperFunction
import app.usecase.BaseObservableUseCase
import bt.p0_2
import com.ixmero.remote.component.detail.response.BaseSetSpotResponse
import offline.ResultMapper
import rs.e_2

class SetSpotUseCase (
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {
  override fun createObservable(params: Any?): e_2<Any> {
    val client = dependencies.client
    // The cast checks only that params is a Map, since generic types are erased; its keys and
    // values are not checked here.
    val response: e_2<BaseSetSpotResponse> = client.detailApi.service.setSpot(params as Map<String, String>)
    // The response goes through two mapping steps before it is returned
    val data = p0_2(response, ResultMapper(DetailResponseMapper(client, 0), 23), 0)
    return p0_2(data, MapperFunction(DependencyFunction(dependencies, 6), 10), 0)
  }
}
