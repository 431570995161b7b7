package insurance.usecase

import adapter.FunctionAdapter
import bt.p0_2
import app.executor.ActionCallback
import app.executor.ErrorHandler
import remote.ResponseMapper
import remote.ResponseMapperFunction
import repository.InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import rs.e_2
import app.usecase.BaseObservableUseCase

class GetAddressUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase<Map<String, kotlin.Any>>(mainCallback, errorCallback) {
	/**
	 * The inner step maps the raw response with ResponseMapper id 0, then the outer step applies
	 * InsuranceResultMapper id 4. The request map must not be null.
	 */
	override fun createObservable(p1: Map<String, kotlin.Any>?): e_2<*> {
		return with(gateways.api) {
			p0_2(
				p0_2(client.service.getAddress(p1!!), ResponseMapperFunction(ResponseMapper(this, 0), 0), 0),
				FunctionAdapter(InsuranceResultMapper(gateways, 4), 5),
				0
			)
		}
	}
}
