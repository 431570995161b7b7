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

class GetNoticeMattersUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase<Map<String, kotlin.Any>>(mainCallback, errorCallback) {
	override fun createObservable(p1: Map<String, kotlin.Any>?): e_2<*> {
		return with(gateways.api) {
			// ResponseMapper id 3 converts the response first, then InsuranceResultMapper id 1
			// maps the result; a null parameter map throws.
			p0_2(
				p0_2(client.service.getNoticeMatters(p1!!), ResponseMapperFunction(ResponseMapper(this, 3), 3), 0),
				FunctionAdapter(InsuranceResultMapper(gateways, 1), 1),
				0
			)
		}
	}
}
