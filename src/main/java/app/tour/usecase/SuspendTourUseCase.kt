/*
 * Suspends a tour through the detail API's suspendTour call and chains two p0_2 stages onto the
 * join-tour status response, in the same shape as SetSpotUseCase but with different indices.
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
import com.ixmero.remote.component.detail.response.BaseJoinTourStatusResponse
import offline.ResultMapper
import rs.e_2

class SuspendTourUseCase(
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {
  override fun createObservable(params: Any?): e_2<Any> {
    val client = dependencies.client
    // params must be a Map; its String key and value types are not checked at the cast because
    // generics are erased.
    val response: e_2<BaseJoinTourStatusResponse> = client.detailApi.service.suspendTour(params as Map<String, String>)
    // The response goes through two mapping steps before it is returned
    val data = p0_2(response, ResultMapper(DetailResponseMapper(client, 3), 24), 0)
    return p0_2(data, MapperFunction(DependencyFunction(dependencies, 9), 13), 0)
  }
}
