/*
 * Declares a two-argument function that combines nullable inputs into one nullable result.
 */
package reactive

/** Combines two values into one (RxJava's BiFunction shape). */
interface Combiner {
    fun combine(first: Any?, second: Any?): Any?
}
