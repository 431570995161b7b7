/*
 * An open base class whose j throws until a subclass overrides it.
 */
package g0

/**
 * Stand-in for a Compose runtime class under its shrunk name (Compose is not part of this build);
 * ActionLambda kind 0 stores what j() returns. Nothing in this build creates one.
 */
open class i_2 {
    /**
     * Throws UnsupportedOperationException on every call unless a subclass overrides it.
     */
    open fun j(): Any? {
        throw UnsupportedOperationException("Compose is not part of this build")
    }
}
