/*
 * Stores objects keyed by reference identity rather than equals(). In mode 1, get and set keep
 * keys sorted by System.identityHashCode in parallel keys and values arrays, and findKeyIndex's
 * binary search locates or places each key, with size counting the stored pairs. In the other mode
 * keys and values start as one array, and add() builds a chain of chunks instead.
 */
package collection

// Mode 1 keeps separate key and value arrays; any other mode uses one chunked array filled by add().
class IdentityArrayMap(mode: Int) {
    /**
     * In chunked mode this keeps pointing at the first chunk after values has moved on to later
     * ones.
     */
    var keys: Array<Any?>
    var size = 0
    var values: Array<Any?>

    init {
        when (mode) {
            1 -> {
                keys = arrayOfNulls(16)
                values = arrayOfNulls(16)
            }
            else -> {
                keys = arrayOfNulls(5)
                values = keys
            }
        }
    }

    /**
     * A stored null and an absent key both return null.
     */
    fun get(key: Any): Any? {
        val indexFor = findKeyIndex(key)
        if (indexFor >= 0) {
            return values[indexFor]
        }
        return null
    }

    fun set(key: Any, value: Any?) {
        val keys = this.keys
        val values = this.values
        val size = this.size
        val indexFor = findKeyIndex(key)
        if (indexFor >= 0) {
            values[indexFor] = value
            return
        }
        // Decodes the insertion point: a search result of -3 gives i = 2.
        val i = -(indexFor + 1)
        // When the arrays are full, both double in size. The head [0, i) is copied only into new
        // arrays, because in place it already sits correctly. The tail [i, size) always shifts
        // right by one to free slot i.
        val grow = size == keys.size
        val keys2 = if (grow) arrayOfNulls<Any>(size * 2) else keys
        keys.copyInto(keys2, i + 1, i, size)
        if (grow) {
            keys.copyInto(keys2, 0, 0, i)
        }
        keys2[i] = key
        this.keys = keys2
        val values2 = if (grow) arrayOfNulls<Any>(size * 2) else values
        values.copyInto(values2, i + 1, i, size)
        if (grow) {
            values.copyInto(values2, 0, 0, i)
        }
        values2[i] = value
        this.values = values2
        this.size++
    }

    // Appends to a chain of five-slot chunks; the last slot of a full chunk links to the next one.
    fun add(key: Any?) {
        var size = this.size
        // Here size counts the slots used in the current chunk. The fifth add therefore allocates
        // a fresh chunk, links it from slot 4 and writes the item into the new chunk's slot 0.
        if (size == 4) {
            val os = arrayOfNulls<Any>(5)
            values[4] = os
            values = os
            size = 0
        }
        values[size] = key
        this.size = size + 1
    }

    // Binary search by identity hash; returns the index, or -(insertion point + 1) when absent.
    fun findKeyIndex(key: Any?): Int {
        val hash = System.identityHashCode(key)
        var keys = this.keys
        var left = 0
        var right = size - 1
        while (left <= right) {
            var m = (left + right) ushr 1
            val el = this.keys[m]
            val hashM = System.identityHashCode(el)
            if (hashM < hash) {
                left = m + 1
            } else {
                if (hashM > hash) {
                    right = m - 1
                } else {
                    // Equal hashes sit in one contiguous run. A hash match with a different object
                    // therefore scans left and then right through that run, stopping where the
                    // hash changes.
                    if (key === el) {
                        return m
                    }
                    for (i in m - 1 downTo 0) {
                        keys = this.keys
                        val el2 = keys[i]
                        if (el2 === key) {
                            return i
                        }
                        if (System.identityHashCode(el2) != hash) {
                            break
                        }
                    }
                    while (true) {
                        m++
                        val size = this.size
                        if (m >= size) {
                            // Running off the end means the key is absent and belongs at position
                            // size.
                            return -(size + 1)
                        }
                        val el3 = keys[m]
                        if (el3 !== key) {
                            if (System.identityHashCode(el3) != hash) {
                                return -(m + 1)
                            }
                        } else {
                            return m
                        }
                    }
                }
            }
        }
        return -(left + 1)
    }
}
