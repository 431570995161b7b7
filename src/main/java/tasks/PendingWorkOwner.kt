/*
 * Pairs an owner with its one PendingWork; the owner's work is read-only, while the work's
 * isScheduled flag can be set by callers.
 */
package tasks

/** Owner of a piece of deferred work that TimerTask2 kind 0 runs once scheduled. */
interface PendingWorkOwner {
    val work: PendingWork
}

/** Deferred work: [isScheduled] is true while a run is posted; [process] does the work. */
interface PendingWork {
    var isScheduled: Boolean
    fun process()
}
