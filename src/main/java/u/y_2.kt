/*
 * Every call to u throws UnsupportedOperationException unless a subclass overrides it.
 */
package u

/**
 * Stand-in for a library class under its shrunk name (not part of this build); ActionLambda kind 25
 * hands it each entry of a v.c_2. Nothing in this build creates one.
 */
open class y_2 {
    open fun u(item: Any?) {
        throw UnsupportedOperationException("not part of this build")
    }
}
