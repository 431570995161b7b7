/*
 * Bundles an untyped parameter map with a forceUpdate flag into one value-compared argument.
 */
package app.prize.params

data class GetMultiPrizeParam(
    val params: Map<*, *>,
    val forceUpdate: Boolean,
)
