/*
 * Passes the argument, which must be a non-null Boolean, to the same clear call on
 * gateways.repository.first that ClearCacheUseCase passes a String to, and returns its a_2.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceSaver
import rs.a_2
import app.usecase.BaseUseCase

class ClearFlagUseCase(
    val gateways: InsuranceSaver,
    mainCallback: ActionCallback,
    errorCallback: ErrorHandler
) : BaseUseCase(mainCallback, errorCallback) {
    override fun createSingle(any: Any?): a_2 {
        // A null argument fails at !! and anything other than a Boolean fails this cast.
        val p1 = any as Boolean?
        return gateways.repository.first.clear(p1!!);
    }
}
