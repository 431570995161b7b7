/*
 * Delegates run straight to the wrapped runnable, and any exception from the runnable propagates.
 * kind is only stored for callers to read and never changes what run does.
 */
package tasks;

/**
 * Wraps a runnable handed to an ExecutorService; kind tells the wrapping call sites apart.
 */
public final class RunnableTask implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
