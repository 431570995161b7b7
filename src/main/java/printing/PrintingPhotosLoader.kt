/*
 * Fetches the printing photos for a key, maps them to a photo list and then to a printing list,
 * wrapping the chain for the base use case.
 */
package printing

import ixritra.mapping.ProductUseCases as OrderUseCases
import app.executor.ActionCallback
import app.executor.ErrorHandler
import reactive.ReactiveSource
import app.usecase.BaseObservableUseCase

class PrintingPhotosLoader(
  val source: OrderUseCases,
  actionCallback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(actionCallback, errorHandler) {

  /**
   * The key is cast to String, so a null or other type throws here.
   */
  override fun createObservable(key: Any?): ReactiveSource<*> = ReactiveSource(source.mapper.let { dependencies ->
    dependencies.api.getPrintingPhotos(key as String)
        .map { dependencies.mapPhotos(it) }
  }.map { source.mapPrintingList(it) })

}
