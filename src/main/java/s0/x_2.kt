package s0

/** Stand-in for Compose UI's lookahead pass delegate owner (shrunk name): [y] the node's layout state. */
open class x_2(@JvmField var y: LayoutDelegate)
