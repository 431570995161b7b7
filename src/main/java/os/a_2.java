/*
 * Keeps one shared, unmodifiable empty set in a static field for reuse.
 */
package os;

import java.util.Collections;
import java.util.Set;

/**
 * The app's empty set ({@code a}), as passed for "no annotations" to Moshi.adapter.
 */
public final class a_2 {
    public static final Set a = Collections.emptySet();

    private a_2() {
    }
}
