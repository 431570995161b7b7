/*
 * Adapts several kinds of target to the Executor interface, with the mode fixed at construction
 * deciding how execute hands over each runnable. Each mode casts the target to one type, so a
 * caller using the two-argument constructor must pass a target of the type that mode expects, or
 * execute throws ClassCastException.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.LooperHandler;

import app.multi.TileViews;

import tasks.RunnableTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import scheduling.ExecutorHolder;

public final class ExecutorDispatcher implements Executor {
    public final Object target;
    public final int mode;

    public ExecutorDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public ExecutorDispatcher(Looper looper) {
        this.mode = 4;
        this.target = new LooperHandler(looper, 3);
    }

    public ExecutorDispatcher(int mode) {
        this.mode = mode;
        // Mode 6 gets a LooperHandler on the main looper, which the default branch of execute
        // posts to. Every other value gets a plain Handler on the main looper, and only mode 3 in
        // execute casts the target to Handler.
        switch (mode) {
            case 6:
                LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 4, false);
                Looper.getMainLooper();
                this.target = handler;
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    // The mode decides which kind of target the runnable is handed to.
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((Handler)((TileViews)target).handler).post(runnable);
                break;
            case 1:
                ((LooperHandler)target).post(runnable);
                break;
            case 2:
                // Mode 2 is the only path that wraps the runnable, here in a RunnableTask, before
                // the executor service receives it.
                RunnableTask task = new RunnableTask(runnable, 1);
                ((ExecutorService)target).execute(task);
                break;
            case 3:
                ((Handler)target).post(runnable);
                break;
            case 4:
                ((LooperHandler)target).post(runnable);
                break;
            case 5:
                ((ExecutorHolder)target).getScheduler().schedule(runnable);
                break;
            default:
                ((LooperHandler)target).post(runnable);
                break;
        }
    }
}
