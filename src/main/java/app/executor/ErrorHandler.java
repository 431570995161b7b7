/*
 * Posts each task to a main-thread handler, so it runs later on the main looper in posting order
 * and never inline.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The use cases' post-execution thread (the {@code postExecutionThread} every use case hands to
 * {@code BaseUseCase} / {@code BaseObservableUseCase}, also known there as
 * {@link PostExecutionThread}): runs results on the main thread. One instance is shared through Koin.
 */
public class ErrorHandler implements Executor {
    /**
     * Bound to the main looper when constructed, so an instance can be created on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
