/*
 * Keeps a provider and the handler waiting for it in mutable fields. The provider starts as the
 * shared d, whose get returns null, so reads before delivery get null rather than meeting a null
 * field.
 */
package to;

/**
 * Firebase's optional provider (shrunk names; DispatchTask kind 2 supplies it): [b] is the
 * provider once given ([d] until then), [a] the handler waiting for it.
 */
public class n_2<T> {
    /** The provider of nothing, held until the real one is given. */
    public static final com.google.firebase.inject.Provider<Object> d = () -> null;

    public Handler<T> a;

    /**
     * Going through Provider<?> is needed because Provider<Object> cannot be cast straight to
     * Provider<T>; the unchecked cast holds since d only ever yields null.
     */
    @SuppressWarnings("unchecked")
    public volatile com.google.firebase.inject.Provider<T> b = (com.google.firebase.inject.Provider<T>) (com.google.firebase.inject.Provider<?>) d;

    /** Waits for the provider ([b] hands it over). */
    public interface Handler<T> {
        void b(com.google.firebase.inject.Provider<T> provider);
    }
}
