/*
 * Subscribes each observer to a fresh delay chain over source, so every subscription gets its own
 * timers.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * The app's name for RxJava 3's delay operator: each item of [source] is emitted [delaySeconds]
 * seconds later on [scheduler].
 */
class DelayedStream<T : Any>(
    private val source: ObservableSource<T>,
    private val delaySeconds: Long,
    private val scheduler: Scheduler
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // Items and completion are delayed, but an error passes on at once, since delay is called
        // without delayError.
        Observable.wrap(source).delay(delaySeconds, TimeUnit.SECONDS, scheduler).subscribe(observer)
    }
}
