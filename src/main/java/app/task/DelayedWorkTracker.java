/*
 * Holds a scheduler, the taskExecutor field, a clock and a raw HashMap named trackedWork. Each
 * instance starts with its own empty map, and the log tag is built once through
 * WorkLogger.tagWithPrefix.
 */
package app.task;

import java.util.HashMap;

import workruntime.WorkLogger;
import workruntime.TileContext;

import app.util.BitmapDescriptorWrapper;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");

    public final SingleBuilder scheduler;
    public final BitmapDescriptorWrapper taskExecutor;
    public final TileContext clock;
    public final HashMap trackedWork;

    public DelayedWorkTracker(
            SingleBuilder scheduler, BitmapDescriptorWrapper taskExecutor, TileContext clock) {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.trackedWork = new HashMap();
    }
}
