/*
 * Requests printing order details for an order key through the image repository's service and
 * chains two p0_2 stages onto the result: first one built on the repository, then one built on the
 * image use cases.
 */
package app.briritra

import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapper.PrintingIxriTraListMapper
import tour.FunctionAdapter as ImageResultMapper
import ixritra.mapping.CallbackDispatcher
import ixritra.mapping.ImageUseCases
import ixritra.mapping.PrintingIxriTraListMapper as IxriTraFunction
import app.usecase.BaseObservableUseCase
import bt.p0_2
import rs.e_2

/**
 * フォトブック注文詳細を取得
 */
class GetPrintingIxriTraUseCase(
  val imageUseCases: ImageUseCases,
  callback: ActionCallback,
  errorHandler: ErrorHandler
) : BaseObservableUseCase(callback, errorHandler) {

  override fun createObservable(params: Any?): e_2<*> {
    val imageRepository = imageUseCases.imageRepository
    // params must be the order key as a String; a null or non-String value makes this cast throw.
    val printingIxriTra = imageRepository.service.getPrintingIxriTraByOrderKey(params as String)
    val data = p0_2(printingIxriTra, ImageResultMapper(PrintingIxriTraListMapper(imageRepository, 1), 23), 0)
    return p0_2(data, CallbackDispatcher(IxriTraFunction(imageUseCases, 1), 8), 0)
  }
}
