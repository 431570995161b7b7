/*
 * A use case that asks the passport service for the passport and streams the answer through
 * BaseObservableUseCase.
 */
package app.badge

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.passport.sync.PassportService
import app.usecase.BaseObservableUseCase
import rs.e_2

/** Use case: the passport from the server (get_spottour_passport); the input is the request's field map. */
class PassportFetcher(val source: PassportService, actionCallback: ActionCallback, errorHandler: ErrorHandler) :
    BaseObservableUseCase(actionCallback, errorHandler) {

    /**
     * Only the Map type is checked at run time; the field names are passed on without checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<*> = source.getPassport(param as Map<String, String>)
}
