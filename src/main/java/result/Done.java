/*
 * Refers to the very Unit.INSTANCE object, so identity checks against Unit still hold.
 */
package result;

import kotlin.Unit;

/** The "nothing to return" marker of the mapping callbacks: Kotlin's Unit. */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
