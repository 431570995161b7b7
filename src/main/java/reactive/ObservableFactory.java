/*
 * Gives rs.e_2 another type name; its only member is a constructor that hands the source to it.
 */
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Another of the app's names for RxJava 3's {@code Observable} (see {@link rs.e_2}).
 */
public class ObservableFactory<T> extends rs.e_2<T> {
    public ObservableFactory(ObservableSource<T> source) {
        super(source);
    }
}
