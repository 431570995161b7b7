/*
 * Forwards the params map unchanged to the detail API's setStepsDistance call and returns its
 * result with no mapping.
 */
package app.tour.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.di2.AppDependencies
import app.usecase.BaseUseCase
import rs.a_2

/**
 * 歩数と距離を登録する
 */
class SetStepsDistanceUseCase(
  val dependencies: AppDependencies,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
  /**
   * A null or non-Map params makes the cast throw.
   */
  override fun createSingle(params: Any?): a_2 =
    dependencies.client.detailApi.service.setStepsDistance(params as Map<String, String>)
}
