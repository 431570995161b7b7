/*
 * Gives one iterator over three kinds of source, checking the index against the source's current
 * size on every hasNext call.
 */
package kotlin.jvm.internal

import androidx.compose.runtime.collection.IdentityArraySet

// kind 0 walks an array, kind 1 an IdentityArraySet, any other kind a list.
class ArrayIterator : Iterator<Any?> {
    var index = 0
    val kind: Int
    val source: Any

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(array: Array<Any?>) {
        kind = 0
        source = array
    }

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as Array<*>).size
        1 -> index < (source as IdentityArraySet<*>).size
        else -> index < (source as List<*>).size
    }

    override fun next(): Any? = when (kind) {
        0 -> try {
            (source as Array<*>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed next() leaves the position unchanged before it
            // reports the end.
            index--
            throw NoSuchElementException(e.message)
        }
        // Reads the backing values array directly without comparing index to size, so callers must
        // check hasNext first.
        1 -> {
            (source as IdentityArraySet<*>).values[index++] as Any
        }
        else -> when {
            hasNext() -> (source as List<*>)[index++]
            else -> throw NoSuchElementException()
        }
    }
}
