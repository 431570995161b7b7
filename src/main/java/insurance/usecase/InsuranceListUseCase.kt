/*
 * Saves a list of InsuranceEntity through gateways.saveInsurances and returns the a_2 it gives;
 * the typed execute overload lets callers pass the list directly.
 */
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
) : BaseUseCase(mainCallback, errorCallback) {
	override fun createSingle(any: Any?): a_2 {
		// The List cast is unchecked because of erasure: a null list fails at !!, while wrong
		// element types are not detected here.
		val p1 = any as List<InsuranceEntity>?
		return gateways.saveInsurances(p1!!)
	}

	/**
	 * Forwards the list unchanged to the base class execute.
	 */
	fun execute(insuranceDate: List<InsuranceEntity>) = super.execute(insuranceDate)
}
