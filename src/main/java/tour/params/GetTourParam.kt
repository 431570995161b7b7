/*
 * Pairs a tour request's string parameters with a forceUpdate flag.
 */
package tour.params

data class GetTourParam(
    val param: Map<String, String>,
    val forceUpdate: Boolean
)
