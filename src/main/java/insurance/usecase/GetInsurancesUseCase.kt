/*
 * Builds the insurance list request: the argument goes to client.service.getInsurances, and the
 * result passes through three stages. The first is a p0_2 with a ResponseMapper-backed function,
 * the second is an x_2 with an InsuranceMapper-backed function and two values from xs.a_2, and the
 * last is an outer p0_2 with a second InsuranceMapper-backed function.
 */
package insurance.usecase

import offline.ResultMapper as FunctionAdapter
import bt.p0_2
import bt.x_2
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping.InsuranceResponseMapper as ResponseMapper
import offline.ResultMapper as ResponseMapperFunction
import app.insurance.mapping2.InsuranceMapper as InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import rs.e_2
import com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity
import app.usecase.BaseObservableUseCase

class GetInsurancesUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase(mainCallback, errorCallback) {
	/**
	 * The Map cast is unchecked at runtime, so only a non-Map argument throws ClassCastException
	 * here.
	 */
	override fun createObservable(p1: Any?): e_2<*> {
		return with(gateways.api) {
			// Reading inward, the innermost stage is the service call with the ResponseMapper
			// function, which feeds x_2, whose result feeds this outer p0_2.
			p0_2(
				x_2(
					p0_2(client.service.getInsurances(p1 as Map<String, String>), ResponseMapperFunction(ResponseMapper(this, 2), 2), 0),
					FunctionAdapter(InsuranceResultMapper(gateways, 2), 2),
					xs.a_2.c,
					xs.a_2.b
				),
				FunctionAdapter(InsuranceResultMapper(gateways, 3), 3),
				0
			)
		}
	}

	/** Runs the request; success gets the mapped BaseInsuranceEntity. */
	@JvmName("executeTyped")
	fun execute(value: Any?, success: (BaseInsuranceEntity) -> Unit, error: (Throwable) -> Unit, complete: (() -> Unit)? = null) =
		invoke(value, success, error, complete)
}
