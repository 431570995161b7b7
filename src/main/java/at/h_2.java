/*
 * Relays a Completable's terminal signal to downstream on scheduler. On subscribe it gives itself
 * to downstream as the Disposable. It then posts onComplete or onError through scheduleDirect, so
 * downstream sees them on a scheduler thread.
 */
package at;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A completable observer that hands each signal on to {@code downstream} on {@code scheduler}
 * (RxJava 3's observeOn observer).
 */
public class h_2 implements CompletableObserver, ts.b {
    public final CompletableObserver downstream;
    public final Scheduler scheduler;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public h_2(CompletableObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before downstream.onSubscribe, so a dispose made inside that call reaches
        // upstream.
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete);
    }

    @Override
    public void onError(Throwable e) {
        // The error is captured in the scheduled task and delivered unchanged.
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }

    @Override
    public void dispose() {
        // Set before upstream is disposed. A dispose that comes before onSubscribe only sets the
        // flag, because upstream is still null.
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Reports only an explicit dispose, not completion or error.
        return disposed;
    }
}
