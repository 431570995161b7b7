/*
 * Wraps one Kotlin function as both an RxJava Function and Consumer; tag is stored, but neither
 * method reads it.
 */
package tour

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Lets a one-argument Kotlin function serve as an RxJava Function (tag 1, a mapper) or Consumer
 * (tag 2, an error handler).
 */
class FunctionAdapter(private val function: (Any?) -> Any?, private val tag: Int) : Function<Any, Any>, Consumer<Any> {
    /**
     * RxJava rejects null from a mapper, so a null result is replaced by Unit.
     */
    override fun apply(t: Any): Any = function(t) ?: Unit

    override fun accept(t: Any) {
        function(t)
    }
}
