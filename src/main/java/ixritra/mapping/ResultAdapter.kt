/*
 * Each stream item is cast to a list and passed to the mapper, and the mapper's result becomes the
 * emitted item.
 */
package ixritra.mapping

import io.reactivex.rxjava3.functions.Function

/**
 * Lets a list mapper serve as the RxJava map function of a stream of lists ([tag] is the
 * shrinker's merge tag and changes nothing here).
 */
class ResultAdapter(private val mapper: (List<Any>) -> List<Any>, private val tag: Int) : Function<Any, Any> {
    /**
     * A non-list item throws ClassCastException here; element types go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = mapper(t as List<Any>)
}
