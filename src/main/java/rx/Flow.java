/*
 * A Flowable wrapper under another name; the constructor only passes the Publisher on to
 * reactive.Flow.
 */
package rx;

import org.reactivestreams.Publisher;

/**
 * Another of the app's names for RxJava 3's {@code Flowable} (see {@link rs.Flow}).
 */
public class Flow<T> extends reactive.Flow<T> {
    public Flow(Publisher<T> source) {
        super(source);
    }
}
