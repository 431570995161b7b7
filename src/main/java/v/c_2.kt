package v

/** Stand-in for a growable array under its shrunk name: the first [a] entries of [b_3] are in use. */
open class c_2(@JvmField var b_3: Array<Any?>, @JvmField var a: Int)
