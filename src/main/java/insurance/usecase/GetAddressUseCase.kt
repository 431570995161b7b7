/*
 * Builds the address request: the argument goes to client.service.getAddress, and the result
 * passes through two nested p0_2 stages, the inner one with a ResponseMapper-backed function and
 * the outer one with an InsuranceMapper-backed function built over gateways.
 */
package insurance.usecase

import offline.ResultMapper as FunctionAdapter
import bt.p0_2
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping.InsuranceResponseMapper as ResponseMapper
import offline.ResultMapper as ResponseMapperFunction
import app.insurance.mapping2.InsuranceMapper as InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import rs.e_2
import com.ixmero.domain.component.insurance.entity.BaseAddressEntity
import app.usecase.BaseObservableUseCase

class GetAddressUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase(mainCallback, errorCallback) {
	/**
	 * The map cast is unchecked because of erasure, so only a non-Map argument fails here; wrong
	 * key or value types fail later, if at all.
	 */
	override fun createObservable(p1: Any?): e_2<*> {
		// Inside with, client and this both refer to gateways.api, so ResponseMapper is built over
		// the api object.
		return with(gateways.api) {
			p0_2(
				p0_2(client.service.getAddress(p1 as Map<String, String>), ResponseMapperFunction(ResponseMapper(this, 0), 0), 0),
				FunctionAdapter(InsuranceResultMapper(gateways, 4), 5),
				0
			)
		}
	}

	/** Runs the request; success gets the mapped BaseAddressEntity. */
	@JvmName("executeTyped")
	fun execute(value: Any?, success: (BaseAddressEntity) -> Unit, error: (Throwable) -> Unit, complete: (() -> Unit)? = null) =
		invoke(value, success, error, complete)
}
