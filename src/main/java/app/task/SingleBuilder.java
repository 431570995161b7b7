package app.task;

import androidx.work.impl.Scheduler;

/**
 * The scheduler DelayedWorkTracker hands delayed work back to once its delay has passed
 * (WorkManager's Scheduler).
 */
public interface SingleBuilder extends Scheduler {
}
