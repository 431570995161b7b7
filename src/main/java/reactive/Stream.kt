/*
 * Builds RxJava 3 observables. zip emits as many combined items as the shorter source has, while
 * just emits its one item to each subscriber separately.
 */
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The app's name for RxJava 3's Observable factories (zip, just); hands on to RxJava.
 */
object Stream {
    /** Pairs the items of the two sources one to one through [combiner]. */
    @JvmStatic
    fun <A : Any, B : Any> zip(
        first: ObservableSource<A>,
        second: ObservableSource<B>,
        combiner: BiFunction<in A, in B, out Any>
    ): Observable<Any> = Observable.zip(first, second, combiner)

    /** Emits [item] once, then completes; a null item is handed on as it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> just(item: T?): Observable<T> = object : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            // A fresh, undisposed Disposable for each subscriber lets the observer cancel in
            // onSubscribe or in onNext.
            val disposable = Disposable.empty()
            observer.onSubscribe(disposable)
            // If the observer disposed during onSubscribe, nothing is emitted at all.
            if (disposable.isDisposed) return
            observer.onNext(item as T)
            // Completion is skipped when the observer disposed while handling the item.
            if (!disposable.isDisposed) observer.onComplete()
        }
    }
}
