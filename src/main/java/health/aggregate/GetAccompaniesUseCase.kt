/*
 * Wraps a Double-to-R function as a class; invoke simply applies it.
 */
package health.aggregate

/**
 * Converter of a double-valued aggregate (distances, energy) into the metric's result type.
 */
class GetAccompaniesUseCase<R>(private val function: (Double) -> R) : (Double) -> R {
	override fun invoke(value: Double): R = function(value)
}
