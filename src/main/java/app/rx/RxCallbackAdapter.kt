/*
 * One object that works as both RxJava callback types: run does nothing, and accept passes the
 * value to target when target is a one-argument function.
 */
package app.rx

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava callbacks of a background write: as an Action ([target] null) it is the completion that needs
 * no further work; as a Consumer it hands the error to [target] (a one-argument function).
 */
class RxCallbackAdapter(val target: Any?, val kind: Int) : Action, Consumer<Any> {
    constructor(kind: Int) : this(null, kind)

    override fun run() {
    }

    /**
     * A null or non-function target drops the value silently. The cast is unchecked, so a function
     * expecting another argument type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as? (Any?) -> Any?)?.invoke(value)
    }
}
