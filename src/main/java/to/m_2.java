/*
 * Holds a concurrent set of pending providers, backed by a ConcurrentHashMap, beside a volatile
 * value set that starts out null.
 */
package to;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Firebase's lazy set (shrunk names; DispatchTask kind 3 adds to it): providers are queued in [a]
 * until the set of values [b] is made, then each new provider's value goes straight into [b].
 */
public class m_2<T> {
    public final Set<com.google.firebase.inject.Provider<T>> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Null means the values are not gathered yet; volatile makes a set assigned on one thread
     * visible to readers on others.
     */
    public volatile Set<T> b = null;
}
