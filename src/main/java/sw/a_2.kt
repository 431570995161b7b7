/*
 * Declares an open class whose only member, the static b, throws UnsupportedOperationException on
 * every call whatever arguments it gets.
 */
package sw

/**
 * Stand-in for a library class under its shrunk name (not part of this build); ActionLambda kind 23
 * calls its static b(owner, value). Nothing in this build creates one.
 */
open class a_2 {
    companion object {
        @JvmStatic
        fun b(owner: a_2, value: ru.d_2): Any? {
            throw UnsupportedOperationException("not part of this build")
        }
    }
}
