/*
 * Lets implementers write e instead of request; request passes n on unchanged.
 */
package gx;

import org.reactivestreams.Subscription;

/** org.reactivestreams.Subscription under the app's name: e(n) request, cancel(). */
public interface b extends Subscription {
    void e(long n);

    @Override
    default void request(long n) {
        e(n);
    }
}
