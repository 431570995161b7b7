package s0

/** Stand-in for Compose UI's measure pass delegate owner (shrunk name): [x] the node's layout state. */
open class v_2(@JvmField var x: LayoutDelegate)
