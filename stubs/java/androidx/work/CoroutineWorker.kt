/*
 * Unlike work-runtime-ktx's CoroutineWorker, this has no setProgress, setForeground or
 * getForegroundInfo, and job and future are public where the library keeps them internal.
 */
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tasks.TimerTask2

/**
 * A stand-in for work-runtime-ktx's CoroutineWorker (the build has work-runtime 2.7.1 only, which
 * lacks it): a ListenableWorker whose work is a suspend [doWork] run in a coroutine. [future] carries
 * the result; cancelling it cancels [job] (TimerTask2 kind 4, added as the future's listener).
 */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    ListenableWorker(appContext, params) {

    val job: CompletableJob = Job()

    val future: SettableFuture<Result> = SettableFuture.create()

    init {
        future.addListener(TimerTask2(this, 4), taskExecutor.backgroundExecutor)
    }

    open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

    abstract suspend fun doWork(): Result

    final override fun startWork(): ListenableFuture<Result> {
        CoroutineScope(coroutineContext + job).launch {
            try {
                future.set(doWork())
            } catch (t: Throwable) {
                future.setException(t)
            }
        }
        return future
    }

    final override fun onStopped() {
        super.onStopped()
        future.cancel(false)
    }
}
