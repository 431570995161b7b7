/*
 * Callers take the holder's Scheduler and pass it runnables; which thread runs them depends on the
 * implementation.
 */
package scheduling;

/**
 * Holds the scheduler that ExecutorDispatcher mode 5 hands runnables to.
 */
public interface ExecutorHolder {
    Scheduler getScheduler();

    /** Runs a runnable on the holder's own thread or pool. */
    interface Scheduler {
        void schedule(Runnable runnable);
    }
}
