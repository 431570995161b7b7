/*
 * Builds the join-tour stream in three steps. The param map is posted through the detail API
 * service. The response then runs through a ResultMapper over DetailResponseMapper, and the output
 * of that step runs through a MapperFunction over DependencyFunction.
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

/**
 * Use case that posts a join-tour request (join_tour) and emits the join-tour status after mapping;
 * the join side of [SuspendTourUseCase] (DetailResponseMapper kind 1, DependencyFunction kind 9).
 */
class JoinTourUseCase(
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {
  override fun createObservable(params: Any?): e_2<Any> {
    val client = dependencies.client
    // params must be a Map; its generic cast is unchecked, so wrong value types fail only where a
    // value is read.
    val response: e_2<BaseJoinTourStatusResponse> = client.detailApi.service.joinTour(params as Map<String, String>)
    val data = p0_2(response, ResultMapper(DetailResponseMapper(client, 1), 24), 0)
    // Built on data, not on response, so the dependency mapping always sees the output of the
    // result mapping.
    return p0_2(data, MapperFunction(DependencyFunction(dependencies, 9), 13), 0)
  }
}
