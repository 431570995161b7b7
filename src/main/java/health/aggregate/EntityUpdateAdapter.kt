/*
 * Wraps a Long-to-R function as a class; invoke simply applies it.
 */
package health.aggregate

/**
 * Converter of a long-valued aggregate (counts, milliseconds) into the metric's result type.
 */
class EntityUpdateAdapter<R>(private val function: (Long) -> R) : (Long) -> R {
	override fun invoke(value: Long): R = function(value)
}
