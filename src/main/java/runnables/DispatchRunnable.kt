/*
 * Each run calls dispatch with the same kind, so one instance can be posted repeatedly.
 */
package runnables

import dispatch.Dispatcher

/** Runs the [dispatcher]'s action of the given kind. */
class DispatchRunnable(private val dispatcher: Dispatcher, private val kind: Int) : Runnable {
    override fun run() = dispatcher.dispatch(kind)
}
