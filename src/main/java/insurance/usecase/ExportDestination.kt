/*
 * Observable use case for the stored companions. createObservable ignores its argument and builds
 * the source from the repository, and execute offers a call whose success callback takes a List of
 * InsuranceEntity.
 */
package insurance.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.insurance.mapping2.InsuranceMapper as InsuranceResultMapper
import app.insurance.mapping2.InsuranceSaver
import app.pair.InsuranceMapper as CacheMapper
import app.usecase.BaseObservableUseCase
import bt.p0_2
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import rs.e_2

/** Reads the stored companions as entities, one per name pair (InsuranceResultMapper kind 6). */
class ExportDestination(
	val gateways: InsuranceSaver,
	mainCallback: ActionCallback,
	errorCallback: ErrorHandler
) : BaseObservableUseCase(mainCallback, errorCallback) {
	override fun createObservable(param: Any?): e_2<*> {
		return with(gateways.repository) {
			// The order matters: the companion source is first wrapped with the cache mapper of
			// kind 0, then that result is wrapped with the result mapper of kind 6.
			p0_2(p0_2(first.getAccompanies(), CacheMapper(this, 0), 0), InsuranceResultMapper(gateways, 6), 0)
		}
	}

	@JvmName("executeTyped")
	fun execute(value: Any?, success: (List<InsuranceEntity>) -> Unit, error: (Throwable) -> Unit, complete: (() -> Unit)? = null) =
		invoke(value, success, error, complete)
}
