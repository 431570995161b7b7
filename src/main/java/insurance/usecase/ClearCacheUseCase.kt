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
) : BaseUseCase<String>(mainCallback, errorCallback) {
	override fun createSingle(p1: String?): a_2 {
		// A null key throws NullPointerException before the cache is touched.
		return gateways.repository.first.clear(p1!!)
	}
}
