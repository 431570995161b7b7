/*
 * Base for a context element that holds just its own key. It folds as a single element and passes
 * lookup, removal and combining to CursorUtil.
 */
package coroutine.context

import util.CursorUtil
import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutineElement(private val elementKey: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = elementKey

    /**
     * A single element applies the operation once, so fold(0) { n, _ -> n + 1 } gives 1.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = CursorUtil.getElement(this, key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = CursorUtil.minusElementKey(this, key)

    override operator fun plus(context: CoroutineContext): CoroutineContext = CursorUtil.plusContext(this, context)
}
