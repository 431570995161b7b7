package i0

/** Stand-in for a Compose UI value type under its shrunk name (Compose is not part of this build). */
open class d_2
