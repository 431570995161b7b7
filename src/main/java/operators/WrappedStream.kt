/*
 * Wraps source so each subscriber gets an endless repetition of it.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/**
 * The app's name for RxJava 3's repeat operator: [source] is subscribed again each time it
 * completes, until the subscriber is disposed or an error ends it.
 */
class WrappedStream<T : Any>(private val source: ObservableSource<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // A source that completes at once without items is resubscribed endlessly, looping without
        // emitting.
        Observable.wrap(source).repeat().subscribe(observer)
    }
}
