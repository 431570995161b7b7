package printing

import domain.TourUseCases
import app.executor.ActionCallback
import app.executor.ErrorHandler
import reactive.ReactiveSource
import app.usecase.BaseObservableUseCase

class PrintingTourLoader(
  val source: TourUseCases,
  actionCallback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase<String, Printing>(actionCallback, errorHandler) {

  /**
   * Throws when key is null. The tour is mapped by the mapper, then turned into a Printing by the
   * source.
   */
  override fun createObservable(key: String?): ReactiveSource<Printing> {
    return source.mapper.let { mapper ->
      mapper.api.getPrintingTour(key!!)
        .map { mapper.mapTour(it) }
    }.map { source.mapPrinting(it) }
  }

}
