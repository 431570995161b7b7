/*
 * createSingle ignores its argument, null included, and returns the a_2 from the repository's
 * clearAllAccompanies call; the two callbacks are only handed on to BaseUseCase.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceSaver
import app.usecase.BaseUseCase
import rs.a_2

/** Removes every stored companion. */
class ClearAccompaniesUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseUseCase(mainCallback, errorCallback) {
	override fun createSingle(any: Any?): a_2 {
		return gateways.repository.first.clearAllAccompanies()
	}
}
