/*
 * Gives subclasses a fresh object, an insertion-ordered set of u5.b listeners, and the latest
 * value, which is null until set; each subclass supplies how tracking stops.
 */
package v5

/**
 * Stand-in for WorkManager's ConstraintTracker under its shrunk name, in the newer WorkManager's
 * form the app was built with (the pom's work-runtime 2.7.1 keeps these private): [c] the lock,
 * [d] the listeners, [e] the current state; d() stops tracking once the last listener is gone.
 */
abstract class e_2<T> {
    @JvmField val c: Any = Any()
    @JvmField val d: MutableSet<u5.b<T>> = LinkedHashSet()
    @JvmField var e: T? = null

    /** Stops listening to the system for this constraint. */
    abstract fun d()
}
