/*
 * As a fun interface, a listener can be written as a lambda that takes the new value.
 */
package u5

/**
 * Stand-in for WorkManager's ConstraintListener under its shrunk name, in the newer WorkManager's
 * form the app was built with (the pom's work-runtime 2.7.1 has onConstraintChanged): [a] receives
 * a tracker's new state.
 */
fun interface b<T> {
    fun a(newValue: T)
}
