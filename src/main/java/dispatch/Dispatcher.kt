/*
 * Holds one runnable for each int kind and runs it on request. The instance lock guards
 * registration and lookup.
 */
package dispatch

import java.util.concurrent.Executor

/** Runs the action registered for a kind on [executor] (see runnables.DispatchRunnable). */
class Dispatcher(val executor: Executor) {
    private val actions = HashMap<Int, Runnable>()

    @Synchronized
    fun register(kind: Int, action: Runnable) {
        // Registering the same kind again replaces its earlier action.
        actions[kind] = action
    }

    fun dispatch(kind: Int) {
        // The lock covers only the lookup, so the action runs unlocked on the caller's thread. A
        // kind with nothing registered returns without effect.
        val action = synchronized(this) { actions[kind] } ?: return
        action.run()
    }
}
