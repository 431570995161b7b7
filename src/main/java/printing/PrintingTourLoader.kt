/*
 * Fetches a printing tour for a key, maps it to a tour and then to a printing model, returning the
 * chain wrapped for the base use case.
 */
package printing

import ixritra.mapping.OrderUseCases as TourUseCases
import app.executor.ActionCallback
import app.executor.ErrorHandler
import reactive.ReactiveSource
import app.usecase.BaseObservableUseCase

class PrintingTourLoader(
  val source: TourUseCases,
  actionCallback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(actionCallback, errorHandler) {

  /**
   * Only a String key works; null or another type fails at the cast.
   */
  override fun createObservable(key: Any?): ReactiveSource<*> {
    return ReactiveSource(source.mapper.let { mapper ->
      mapper.api.getPrintingTour(key as String)
        .map { mapper.mapTour(it) }
    }.map { source.mapPrinting(it) })
  }

}
