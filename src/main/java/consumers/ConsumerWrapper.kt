/*
 * Adapts a Kotlin function to an RxJava Consumer: accept calls it with each item and drops its
 * return value.
 */
package consumers

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each item of a stream to a Kotlin function ([tag] is the shrinker's merge tag).
 */
class ConsumerWrapper(private val function: (Any?) -> Any?, private val tag: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
