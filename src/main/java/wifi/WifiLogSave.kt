/*
 * Sends a Wi-Fi log, given as a map of strings, through the ticket API's setWifiLog and returns
 * that call's result unchanged as the use case's single.
 */
package wifi

import app.holder.ServiceClientHolder
import app.usecase.BaseUseCase
import rs.SaveResult
import app.executor.ActionCallback
import app.executor.ErrorHandler

class WifiLogSave(val repository: ServiceClientHolder,
                  callback: ActionCallback,
                  errorHandler: ErrorHandler) : BaseUseCase(callback, errorHandler) {

    override fun createSingle(input: Any?): rs.a_2 {
        val request = input as Map<String, String>
        val interaction = repository.connection
        val item = interaction.ticketRepository.api
        return item.setWifiLog(request)
    }
}
