/*
 * Builds the stream that reads one insurance row. The repository's first part looks up the order
 * id, and the result passes through two mapping steps, each wrapped in a p0_2, before reaching the
 * caller. execute only gives the callbacks typed forms and forwards them to invoke.
 */
package usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceMapper as InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import app.pair.InsuranceMapper as CacheMapper
import app.usecase.BaseObservableUseCase
import bt.p0_2
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import rs.e_2

/** Reads one stored insurance row by the "order_id" of the parameter map, as an entity. */
class GetInsuranceLocalUseCase(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase(mainCallback, errorCallback) {
	override fun createObservable(param: Any?): e_2<*> {
		// The parameter must be a map whose order_id value is a String. Any other shape, or a
		// missing key, throws at the casts.
		val orderId = (param as Map<*, *>)["order_id"] as String
		return with(gateways.repository) {
			p0_2(p0_2(first.getInsurance(orderId), CacheMapper(this, 1), 0), InsuranceResultMapper(gateways, 7), 0)
		}
	}

	@JvmName("executeTyped")
	fun execute(value: Any?, success: (InsuranceEntity) -> Unit, error: (Throwable) -> Unit, complete: (() -> Unit)? = null) =
		invoke(value, success, error, complete)
}
