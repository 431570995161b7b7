/*
 * Implementers receive each w0.f state through b; nothing is returned.
 */
package s0

/** Stand-in for a Compose UI modifier node kind under its shrunk name: it receives w0.f states. */
interface t0 {
    fun b(state: w0.f)
}
