/*
 * Models a layout-tree node with its modifier chain, pending flags, children and a placed flag.
 * Children are kept in a private list and handed out only as copies. NodeCoordinators looks up a
 * chain node's coordinator and throws rather than returning null.
 */
package uinode

import uicollection.NodeVector
import uimodifier.ModifierNode

/** The layout state of a node: [state] its phase (5 idle), and what is pending. */
class LayoutState {
    @JvmField var state = 5
    @JvmField var layoutPending = false
    @JvmField var measurePending = false
}

/** The modifier chain of a node, from [head]. */
class NodeChain(@JvmField var head: ModifierNode)

/** A node of the layout tree: its modifier chain, layout state, children and placement. */
class LayoutNode(head: ModifierNode) {
    @JvmField
    val layoutDelegate = LayoutState()

    @JvmField
    val nodes = NodeChain(head)

    @JvmField
    var needsOnPositionedDispatch = false

    private var placed = false

    private val childNodes = ArrayList<LayoutNode>()

    fun isPlaced(): Boolean = placed

    fun place() {
        placed = true
    }

    fun addChild(child: LayoutNode) {
        childNodes.add(child)
    }

    /**
     * Each call builds a new vector, so adding to the vector leaves the node's own children
     * unchanged.
     */
    fun children(): NodeVector {
        val vector = NodeVector()
        childNodes.forEach { vector.add(it) }
        return vector
    }
}

/** A modifier node that wraps a modifier element of the older API. */
class BackwardsCompatNode(kindSet: Int, @JvmField val element: Any?) : ModifierNode(kindSet)

object NodeCoordinators {
    /** The coordinator a node of the given kind is attached to; a detached node has none. */
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): Any {
        // Both failures throw IllegalStateException. The first comes when the kind bit is missing,
        // for example kindSet 2 asked for kind 4. The second comes when no coordinator is set yet.
        check(node.kindSet and kind != 0) { "node does not have kind $kind" }
        return node.coordinator ?: throw IllegalStateException("Could not find coordinator for kind $kind")
    }
}
