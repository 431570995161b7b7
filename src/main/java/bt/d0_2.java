/*
 * Emits each element of items in iteration order and then completes; an empty iterable completes
 * at once.
 */
package bt;

import io.reactivex.rxjava3.core.Observable;

/**
 * An Observable of the items of a list (RxJava's fromIterable; {@code kind} is the shrinker's
 * merge tag).
 */
public class d0_2 extends rs.ObservableFactory<Object> {
    @SuppressWarnings("unchecked")
    public d0_2(Iterable<?> items, int kind) {
        super(Observable.fromIterable((Iterable<Object>) items));
    }
}
