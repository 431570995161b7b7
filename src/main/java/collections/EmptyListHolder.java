/*
 * Holds one static final list, set once when the class loads; the private constructor stops
 * instances.
 */
package collections;

import java.util.List;

/**
 * Kotlin's shared empty list under the name the list mappers of this package's callers use; the
 * same instance as {@link yt.EmptyItemList#INSTANCE}.
 */
public final class EmptyListHolder {
    public static final List INSTANCE = yt.EmptyItemList.INSTANCE;

    private EmptyListHolder() {
    }
}
