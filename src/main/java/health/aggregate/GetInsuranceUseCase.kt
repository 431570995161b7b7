/*
 * Describes one aggregate metric by record type, aggregation and optional field. callback holds
 * the converter, and key builds the lookup name.
 */
package health.aggregate

/**
 * An aggregate metric: which record type and field is aggregated how, and the converter
 * (EntityUpdateAdapter or GetAccompaniesUseCase) that turns the raw value into [T].
 */
class GetInsuranceUseCase<T>(
	val callback: Any,
	val dataTypeName: String,
	val aggregationType: String,
	val fieldName: String?
) {
	/** Key of this metric in an AggregationResult's value maps. */
	fun key(): String {
		// With no field nothing is added, so Steps with COUNT_TOTAL gives Steps_COUNT_TOTAL, and
		// field count gives Steps_count_COUNT_TOTAL.
		val field = if (fieldName == null) "" else "_$fieldName"
		return "$dataTypeName${field}_$aggregationType"
	}
}
