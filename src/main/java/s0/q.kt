package s0

/**
 * Stand-in for Compose UI's LayoutNode under its shrunk name (Compose is not part of this build):
 * only the members app.dispatch.ActionLambda's layout passes read.
 */
open class q {
    /** The modifier node chain of this node. */
    @JvmField var H: NodeChain = NodeChain()

    /** Measure/place state of this node. */
    @JvmField var I: LayoutDelegate = LayoutDelegate(this)

    /** The child nodes, in order. */
    @JvmField val children: NodeVector = NodeVector()

    /** Set by [x] until the children are drawn again in z order. */
    @JvmField var zSortedChildrenInvalid: Boolean = false

    /** Set by [p] until the node's layer is redrawn. */
    @JvmField var layerInvalid: Boolean = false

    fun n(): NodeVector = children

    /** This node's place order; Int.MAX_VALUE while it is not placed. */
    fun k(): Int = I.n.h

    /** The children's z order changed. */
    fun x() {
        zSortedChildrenInvalid = true
    }

    /** The node's layer must be redrawn. */
    fun p() {
        layerInvalid = true
    }
}
