package printing

import ixritra.mapping.OrderUseCases
import app.executor.ActionCallback
import app.executor.ErrorHandler
import reactive.ReactiveSource
import app.usecase.BaseObservableUseCase

class PrintingPhotoLoader(
  val source: OrderUseCases,
  actionCallback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase<String, Printing>(actionCallback, errorHandler) {

  /**
   * Throws when key is null, so callers must always pass a key. The raw photo is mapped through
   * the mapper first, then into a Printing.
   */
  override fun createObservable(key: String?): ReactiveSource<Printing> = source.mapper.let { dependencies ->
    dependencies.api.getPrintingPhoto(key!!)
        .map { dependencies.mapPhoto(it) }
  }.map { source.mapPrinting(it) }

}
