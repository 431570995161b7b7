package ru

/** Stand-in for a library value type under its shrunk name (not part of this build); see sw.a_2. */
open class d_2
