/*
 * Saves accompanying insurances in two steps. Each InsuranceEntity is turned into data with
 * InsuranceMapper.toInsuranceData, repository.second converts the whole list, and the converted
 * result goes to repository.first.saveAccompanies.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import app.insurance.InsuranceMapper
import app.insurance.mapping2.InsuranceSaver
import rs.a_2
import app.usecase.BaseUseCase

class SaveAccompaniesUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseUseCase(mainCallback, errorCallback) {
	override fun createSingle(any: Any?): a_2 {
		// A null list fails at !!; because of erasure the element type is not checked by this
		// cast.
		val p1 = any as List<InsuranceEntity>?
		return with(gateways.repository) {
			// The conversion by second must finish before first.saveAccompanies, because the save
			// receives convertAll's output rather than the mapped list.
			second
				.convertAll(p1!!.map(InsuranceMapper::toInsuranceData))
				.let(first::saveAccompanies)
		}
	}

	/**
	 * Typed entry point that forwards the list to the base class execute.
	 */
	fun execute(value: List<InsuranceEntity>) = super.execute(value)
}
