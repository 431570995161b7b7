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
) : BaseUseCase<String>(mainCallback, errorCallback) {
	override fun createSingle(p1: String?): a_2 {
		return with(gateways.repository) {
			// The status string must be non-null; the non-null assertion throws before the update
			// is issued.
			first
				.updatePaymentStatus(p1!!)
		}
	}
}
