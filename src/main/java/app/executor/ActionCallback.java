/*
 * Hands each task to one private thread pool and returns at once, without waiting for the task.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The use cases' thread executor (the {@code threadExecutor} every use case hands to
 * {@code BaseUseCase} / {@code BaseObservableUseCase}, also known there as {@link ThreadExecutor}):
 * runs work on a small pool of background threads. One instance is shared through Koin.
 */
public class ActionCallback implements Executor {
    /**
     * With an unbounded queue the pool never grows past its three core threads: extra tasks wait
     * in the queue, so the maximum of five and the 10-second idle timeout never come into play.
     */
    private final ThreadPoolExecutor pool =
            new ThreadPoolExecutor(3, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
