/*
 * Only createWorker is overridden, so inherited scheduling, such as b's scheduleDirect, runs on
 * workers taken from the wrapped scheduler.
 */
package rs;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app's name for RxJava 3's {@code Scheduler}; hands on to a real scheduler.
 */
public class l_2 extends Scheduler {
    private final Scheduler scheduler;

    public l_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    /** scheduleDirect */
    public final io.reactivex.rxjava3.disposables.Disposable b(Runnable run) {
        return scheduleDirect(run);
    }
}
