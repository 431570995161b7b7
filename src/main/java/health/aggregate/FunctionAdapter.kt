package health.aggregate

/** Wraps [function] as a converter for double-valued metrics. */
fun <R> doubleConverter(function: (Double) -> R): GetAccompaniesUseCase<R> =
	GetAccompaniesUseCase(function)
