package s0

/** Stand-in for the head node of a Compose UI modifier chain (shrunk name). */
open class u0_2 : e0.c_2()
