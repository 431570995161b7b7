/*
 * Implementers must supply both overloads, since neither has a body; callers choose one by
 * argument count.
 */
package reactive

/**
 * One of the app's names for a combining function (RxJava's BiFunction and Function3 shapes: two
 * or three values in, one out).
 */
interface Receiver {
    fun combine(p0: Any?, p1: Any?): Any?

    fun combine(p0: Any?, p1: Any?, p2: Any?): Any?
}
