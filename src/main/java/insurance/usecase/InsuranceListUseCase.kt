package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import app.insurance.mapping2.InsuranceSaver
import rs.a_2
import app.usecase.BaseUseCase

class InsuranceListUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseUseCase<List<InsuranceEntity>>(mainCallback, errorCallback) {
	override fun createSingle(p1: List<InsuranceEntity>?): a_2 {
		// The whole list goes to saveInsurances; a null list throws NullPointerException before
		// saving.
		return gateways.saveInsurances(p1!!)
	}
}
