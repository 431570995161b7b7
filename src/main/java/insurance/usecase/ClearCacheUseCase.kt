/*
 * Passes the argument, which must be a non-null String, to clear on gateways.repository.first and
 * returns the a_2 that call gives.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceSaver
import rs.a_2
import app.usecase.BaseUseCase

class ClearCacheUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseUseCase(mainCallback, errorCallback) {
	override fun createSingle(any: Any?): a_2 {
		// A null argument throws NullPointerException at the !!, and a non-String argument throws
		// ClassCastException here.
		val p1 = any as String?
		return gateways.repository.first.clear(p1!!)
	}
}
