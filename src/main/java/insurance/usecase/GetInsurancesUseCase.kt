package insurance.usecase

import adapter.FunctionAdapter
import bt.p0_2
import bt.x_2
import app.executor.ActionCallback
import app.executor.ErrorHandler
import remote.ResponseMapper
import remote.ResponseMapperFunction
import repository.InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import rs.e_2
import app.usecase.BaseObservableUseCase

class GetInsurancesUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase<Map<String, kotlin.Any>>(mainCallback, errorCallback) {
	override fun createObservable(p1: Map<String, kotlin.Any>?): e_2<*> {
		return with(gateways.api) {
			p0_2(
				x_2(
					p0_2(client.service.getInsurances(p1!!), ResponseMapperFunction(ResponseMapper(this, 2), 2), 0),
					FunctionAdapter(InsuranceResultMapper(gateways, 2), 2),
					xs.a_2.c,
					xs.a_2.b
				),
				FunctionAdapter(InsuranceResultMapper(gateways, 3), 3),
				0
			)
		}
	}
}
