/*
 * Passes the argument, which must be a non-null String, to updatePaymentStatus on
 * gateways.repository.first and returns the resulting a_2.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceSaver
import rs.a_2
import app.usecase.BaseUseCase

class UpdatePaymentStatusUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseUseCase(mainCallback, errorCallback) {
	override fun createSingle(any: Any?): a_2 {
		// A null argument fails at !!, and anything other than a String fails this cast.
		val p1 = any as String?
		return with(gateways.repository) {
			first
				.updatePaymentStatus(p1!!)
		}
	}
}
