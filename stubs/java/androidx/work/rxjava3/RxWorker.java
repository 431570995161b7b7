/*
 * Unlike work-rxjava3, results are not moved to the serial task executor, and cancelling the
 * returned future leaves the Single running; only onStopped disposes it.
 */
package androidx.work.rxjava3;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A stand-in for work-rxjava3's RxWorker (the geofence workers' base). The only served work-rxjava3,
 * 2.11.2, needs work-runtime 2.8 or later (TaskExecutor.getSerialTaskExecutor), and the build's
 * work-runtime 2.7.1 is what the app's merged WorkManager classes compile against: the work is the
 * Single of {@link #createWork()}, run on the worker's background executor; stopping disposes it.
 */
public abstract class RxWorker extends ListenableWorker {
    private Disposable running;

    public RxWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        SettableFuture<Result> result = SettableFuture.create();
        running = createWork().subscribeOn(getBackgroundScheduler()).subscribe(result::set, result::setException);
        return result;
    }

    @Override
    public void onStopped() {
        if (running != null) {
            running.dispose();
        }
    }
}
