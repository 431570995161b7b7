/*
 * Gives rs.SaveResult another type name; the constructor passes the completable source straight
 * up.
 */
package reactive;

import io.reactivex.rxjava3.core.CompletableSource;

/**
 * Another of the app's names for RxJava 3's {@code Completable} (see {@link rs.a_2}).
 */
public class SaveResult extends rs.SaveResult {
    public SaveResult(CompletableSource source) {
        super(source);
    }
}
