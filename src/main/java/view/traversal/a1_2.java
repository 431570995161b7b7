/*
 * Keeps a static weak-keyed map, so an entry drops once its key object is collected.
 */
package view.traversal;

import java.util.WeakHashMap;

/**
 * ViewCompat's table of view property animators per view (read by callers only to load the
 * class).
 */
public final class a1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private a1_2() {
    }
}
