package w0

/** Stand-in for a Compose UI state type under its shrunk name (Compose is not part of this build). */
interface f
