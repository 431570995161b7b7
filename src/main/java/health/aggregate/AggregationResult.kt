package health.aggregate

/**
 * Aggregated metric values keyed by metric key, together with the origins of the data.
 */
class AggregationResult(
	/** Mapping of metric key to [Long] value of the metric. */
	val longValues: Map<String, Long>,
	/** Mapping of metric key to [Double] value of the metric. */
	val doubleValues: Map<String, Double>,
	/** Origins of the aggregated data. */
	val dataOrigins: Set<Any>
) {

	/**
	 * Returns the aggregated value for [metric], converted by the metric's converter,
	 * or `null` if no value was recorded for it.
	 */
	operator fun get(metric: GetInsuranceUseCase<*>): Any? {
		// The converter's type picks the map: EntityUpdateAdapter reads longValues,
		// GetAccompaniesUseCase reads doubleValues. A missing key yields null without calling the
		// converter; any other converter type throws.
		return when (val callback = metric.callback) {
			is EntityUpdateAdapter<*> -> longValues[metric.key()]?.let { callback(it) }
			is GetAccompaniesUseCase<*> -> doubleValues[metric.key()]?.let { callback(it) }
			else -> throw NoWhenBranchMatchedException()
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Compares exact classes, so a subclass instance is never equal to this one.
		if (javaClass != other?.javaClass) return false

		other as AggregationResult

		return longValues == other.longValues &&
			doubleValues == other.doubleValues &&
			dataOrigins == other.dataOrigins
	}

	/**
	 * Combines the same three fields that equals compares, keeping equal results at equal hashes.
	 */
	override fun hashCode(): Int {
		var result = longValues.hashCode()
		result = 31 * result + doubleValues.hashCode()
		result = 31 * result + dataOrigins.hashCode()
		return result
	}

	override fun toString(): String =
		"AggregationResult(longValues=$longValues, doubleValues=$doubleValues, dataOrigins=$dataOrigins)"
}
