/*
 * An LruCache with Object keys and values.
 */
package app.cache;

import android.util.LruCache;

/** A cache that holds at most a given number of entries, dropping the least recently used. */
public final class BoundedCache extends LruCache<Object, Object> {
    /**
     * Without a sizeOf override each entry counts as one, so maxSize is an entry count; LruCache
     * throws when maxSize is zero or less.
     */
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
