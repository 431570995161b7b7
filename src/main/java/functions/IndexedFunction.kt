/*
 * Whatever index it is built with, invoke returns the two arguments as a Pair, first then second.
 */
package functions

/**
 * Two-argument function chosen by [index]; 12 pairs a tour result with its spot result.
 */
class IndexedFunction(private val index: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        return when (index) {
            else -> Pair(first, second)
        }
    }
}
