/*
 * Runs tasks one at a time over an executor that may be concurrent. Each enqueued task is wrapped
 * so that when it finishes, even by throwing, the next queued task is handed to the executor.
 */
package execution

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs the enqueued tasks one after another, in order, on the given executor. */
class TaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    /**
     * Non-null while a task is submitted or running; null means the queue is idle, so the next
     * enqueue must start it.
     */
    private var active: Runnable? = null

    @Synchronized
    fun enqueue(task: Runnable) {
        tasks.offer(Runnable {
            try {
                task.run()
            } finally {
                scheduleNext()
            }
        })
        // Only an idle queue starts work here; otherwise the running task's finally block picks up
        // the new one.
        if (active == null) scheduleNext()
    }

    override fun execute(command: Runnable) = enqueue(command)

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        // poll returns null on an empty queue, which clears active and ends the chain.
        active?.let { executor.execute(it) }
    }
}
