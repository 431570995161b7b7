/*
 * Declares a three-argument function that combines nullable inputs into one nullable result.
 */
package reactive

/** Combines three values into one (RxJava's Function3 shape). */
interface TripleFunction {
    fun combine(first: Any?, second: Any?, third: Any?): Any?
}
