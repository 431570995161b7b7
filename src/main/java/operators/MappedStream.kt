/*
 * Applies mapper to every item of source for each subscriber, the results typed as Any.
 */
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/**
 * The app's name for RxJava 3's map operator; [tag] is the shrinker's class-merge tag and picks
 * nothing here.
 */
class MappedStream<T : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out Any>,
    private val tag: Int
) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        // Each subscription builds a new map chain; a throwing mapper ends the stream with that
        // error.
        Observable.wrap(source).map(mapper).subscribe(observer)
    }
}
