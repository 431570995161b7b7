package coroutine.context;

/**
 * The coroutine continuation under its shrunk name: Kotlin's Continuation.
 */
public interface e_2<T> extends kotlin.coroutines.Continuation<T> {
}
