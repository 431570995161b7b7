/*
 * Copies a collection into an array while tolerating a size() that disagrees with what the
 * iterator yields. The array is sized by size(), grows when more elements arrive and is trimmed
 * when fewer do.
 */
package kotlin.jvm.internal

object CollectionToArray {
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY

        val iterator = collection.iterator()
        // A positive size with an empty iterator is also treated as empty.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any>(size)
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // Grows by about half: at index 10 the new length is 31 ushr 1 = 15. If that
                // overflows or does not exceed index, the length is capped at Int.MAX_VALUE - 2,
                // and it throws once the array is already that long.
                val newSize = (index * 3 + 1).ushr(1)
                result = result.copyOf(if (newSize > index) newSize else {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                })
                continue
            }

            if (!iterator.hasNext()) {
                return result.copyOf(index)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // Nulling the first slot marks that nothing was written into the caller's array.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }

        // A new array gets the supplied array's component type, so a typed array comes back with
        // the same type.
        var result = if (size <= array.size) array else (java.lang.reflect.Array.newInstance(
            array.javaClass.componentType,
            size
        )) as Array<Any?>
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                val newSize = (index * 3 + 1).ushr(1)
                result = result.copyOf(if (newSize > index) newSize else {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                })
                continue
            }

            if (!iterator.hasNext()) {
                // This applies only when the caller's array had spare room. For a five-slot array
                // holding three elements, slot 3 becomes null to mark the end.
                if (result === array) {
                    array[index] = null
                    return array
                }
                return result.copyOf(index)
            }
        }

    }
}
