/*
 * Adds a search keyword to tour request parameters and a forceUpdate flag.
 */
package tour.params

data class SearchTourParam(
    val param: Map<String, String>,
    val keyword: String,
    val forceUpdate: Boolean
)
