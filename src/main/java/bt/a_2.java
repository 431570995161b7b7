/*
 * Only passes the source on to rs.e_2, so the item type T comes from that source.
 */
package bt;

import io.reactivex.rxjava3.core.ObservableSource;

/** An Observable (rs.e_2) that a SubscriptionSubscriber switches to once its first source completes. */
public class a_2<T> extends rs.e_2<T> {
    public a_2(ObservableSource<T> source) {
        super(source);
    }
}
