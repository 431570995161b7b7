/*
 * Gives its parent stream type another name; the constructor passes the publisher straight up.
 */
package reactive;

import org.reactivestreams.Publisher;

/**
 * Another of the app's names for RxJava 3's {@code Flowable} (see {@link rs.Flow}).
 */
public class QueryStream<T> extends rx.Flow<T> {
    public QueryStream(Publisher<T> source) {
        super(source);
    }
}
