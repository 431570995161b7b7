/*
 * Plain mutable holders for one layout node's state: its modifier chain, its children array, and
 * per-pass placement state with an alignment-line flag. Only z changes a field here, so every
 * other value is whatever the layout code last assigned. A NodeVector counts as empty until c is
 * raised, whatever a holds.
 */
package s0

/**
 * Stand-ins for the parts of Compose UI's LayoutNode that app.dispatch.ActionLambda reads (Compose is
 * not part of this build).
 */

/** A node's modifier chain: [c] its outer coordinator, [e] the head node, [f] the tail node. */
class NodeChain {
    @JvmField var c: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
}

/** A growable array: the first [c] entries of [a] are in use. */
class NodeVector {
    /**
     * Starts with room for 16 entries; slots from index c on are outside the vector even when they
     * hold a value.
     */
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var c: Int = 0
}

/**
 * A node's layout state: [a] the node, [i]/[j] the next place order handed to a child in the
 * measure / lookahead pass, [n] the measure pass delegate, [o] the lookahead one (null without
 * lookahead).
 */
class LayoutDelegate(@JvmField var a: q) {
    @JvmField var i: Int = 0
    @JvmField var j: Int = 0
    @JvmField var n: PassDelegate = PassDelegate()
    @JvmField var o: PassDelegate? = null
}

/**
 * One pass's place state of a node: [g] the previous place order, [h] the current one
 * (Int.MAX_VALUE = not placed), [i]/[k] how the parent used the node (2 in its measure block, 3 not
 * used).
 */
class PassDelegate {
    @JvmField var g: Int = Int.MAX_VALUE
    @JvmField var h: Int = Int.MAX_VALUE
    @JvmField var i: Int = 3
    @JvmField var k: Int = 3
    @JvmField var placed: Boolean = false
    @JvmField val alignmentLines: AlignmentLines = AlignmentLines()

    fun p(): AlignmentLines = alignmentLines

    /** Marks this node as not placed. */
    fun z() {
        // Only the flag is cleared; the place orders g and h keep their values.
        placed = false
    }
}

/** [c]: the lines were read while the parent laid out its children. */
class AlignmentLines {
    @JvmField var c: Boolean = false
}

/** A measure result: [b] places the children. */
fun interface MeasureResult {
    fun b()
}
