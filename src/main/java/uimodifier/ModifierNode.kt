/*
 * Kinds are bit flags tested with a bitwise and, as requireCoordinator does. aggregateChildKindSet
 * starts as the node's own kindSet, and nothing here updates it when child is set.
 */
package uimodifier

/**
 * One node of a layout node's modifier chain: [kindSet] the kinds it implements, [aggregateChildKindSet]
 * those of it and every node after it in the chain, [child] the next node, [coordinator] the
 * coordinator that lays it out (null until attached).
 */
open class ModifierNode(@JvmField val kindSet: Int) {
    @JvmField
    var aggregateChildKindSet: Int = kindSet

    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var coordinator: Any? = null
}
