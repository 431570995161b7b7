/*
 * Grows by doubling when full: the 16-slot start becomes 32 slots on the 17th add. Slots at or
 * beyond size are spare and may hold null.
 */
package uicollection

/** A growable array of layout nodes: [content] holds them, the first [size] are in use. */
class NodeVector {
    @JvmField
    var content: Array<out Any?> = arrayOfNulls<Any?>(16)

    @JvmField
    var size = 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Array<Any?>)[size++] = element
    }
}
