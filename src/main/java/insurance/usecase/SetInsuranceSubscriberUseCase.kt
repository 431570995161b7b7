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
import com.ixmero.domain.component.insurance.entity.BaseInsuranceOrderEntity
import app.usecase.BaseObservableUseCase

class SetInsuranceSubscriberUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase(mainCallback, errorCallback) {
	override fun createObservable(p1: Any?): e_2<*> {
		return with(gateways.api) {
			p0_2(
				p0_2(client.service.setInsuranceSubscriber(p1 as Map<String, String>), ResponseMapperFunction(ResponseMapper(this, 1), 1), 0),
				FunctionAdapter(InsuranceResultMapper(gateways, 5), 6),
				0
			)
		}
	}

	/** Runs the request; success gets the mapped BaseInsuranceOrderEntity. */
	@JvmName("executeTyped")
	fun execute(value: Any?, success: (BaseInsuranceOrderEntity) -> Unit, error: (Throwable) -> Unit, complete: (() -> Unit)? = null) =
		invoke(value, success, error, complete)
}
