/*
 * Fetches one printing photo for a key, maps the response to a photo and then to a printing model,
 * wrapping the chain for the base use case.
 */
package printing

import ixritra.mapping.ProductUseCases as OrderUseCases
import app.executor.ActionCallback
import app.executor.ErrorHandler
import reactive.ReactiveSource
import app.usecase.BaseObservableUseCase

class PrintingPhotoLoader(
  val source: OrderUseCases,
  actionCallback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(actionCallback, errorHandler) {

  /**
   * A null or non-String key makes the cast throw before any request is made.
   */
  override fun createObservable(key: Any?): ReactiveSource<*> = ReactiveSource(source.mapper.let { dependencies ->
    dependencies.api.getPrintingPhoto(key as String)
        .map { dependencies.mapPhoto(it) }
  }.map { source.mapPrinting(it) })

}
