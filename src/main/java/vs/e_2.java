/*
 * Implementers write only apply_2; the default apply forwards to it, so one object serves both
 * call styles.
 */
package vs;

/**
 * RxJava's Function under the app's name: apply_2(value) apply (rs.Fn calls it by that name); it is
 * RxJava 3's Function too, so it can be handed to Observable.map directly (GetUserIxriTraUseCase).
 */
public interface e_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    Object apply_2(Object value) throws Throwable;

    @Override
    default Object apply(Object value) throws Throwable {
        return apply_2(value);
    }
}
