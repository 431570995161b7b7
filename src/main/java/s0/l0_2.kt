/*
 * Q always throws here; only a subclass that overrides it can accept the value.
 */
package s0

/**
 * Stand-in for a Compose UI node class under its shrunk name (Compose is not part of this build);
 * ActionLambda kind 22 hands it an i0.d_2. Nothing in this build creates one.
 */
open class l0_2 {
    open fun Q(value: i0.d_2) {
        throw UnsupportedOperationException("Compose is not part of this build")
    }
}
