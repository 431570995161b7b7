/*
 * A plain mutable node in a singly linked chain. Its fields start as 0, 0 and null and are set by
 * its users.
 */
package e0

/**
 * Stand-in for Compose UI's Modifier.Node under its shrunk name (Compose is not part of this build):
 * [b_3] this node's kind bits, [c] the kind bits of it and the nodes after it, [d] the next node.
 */
open class c_2 {
    @JvmField var b_3: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: c_2? = null
}
