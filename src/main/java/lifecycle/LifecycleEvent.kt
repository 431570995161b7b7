/*
 * An enum of four screen events and the interface that receives them one at a time. Inserting a
 * constant shifts the later ordinals, so new events belong at the end.
 */
package lifecycle

/**
 * The screen events a registrar of a screen's [LifecycleEventListener]s hears, in the order of
 * their ordinals: a pair registers on one event and undoes it on the following one
 * (START/STOP, RESUME/PAUSE).
 */
enum class LifecycleEvent {
    START,
    STOP,
    RESUME,
    PAUSE,
}

/** Something a screen tells of its [LifecycleEvent]s (the screen's lifecycleObservers). */
interface LifecycleEventListener {
    fun onLifecycleEvent(event: LifecycleEvent)
}
