package dispatch

import tasks.TaskSource

/** A listener registered with a location client: its holder, the task its updates end, and whether it was removed. */
class ListenerRegistration(
    @JvmField val kind: Int,
    @JvmField val holder: Any,
    @JvmField val source: TaskSource,
    @JvmField var removed: Boolean
)
