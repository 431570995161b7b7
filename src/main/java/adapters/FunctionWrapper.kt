/*
 * Casts the held function at call time: apply treats it as a two-argument function, accept as a
 * one-argument one. A function of the other arity throws ClassCastException only when RxJava calls
 * it.
 */
package adapters

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer

/**
 * Lets a Kotlin function serve as an RxJava BiFunction (two-argument functions, tag 23) or
 * Consumer (one-argument functions, tag 24).
 */
class FunctionWrapper(private val function: Any, private val tag: Int) : BiFunction<Any, Any, Any>, Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any = (function as (Any?, Any?) -> Any)(t1, t2)

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        (function as (Any?) -> Any?)(t)
    }
}
