package ku;

/**
 * The app's name for Kotlin's {@code Function} marker (a function of any arity).
 */
public interface r_2 extends kotlin.Function<Object> {
}
