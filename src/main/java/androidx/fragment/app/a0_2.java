/*
 * NoWhenBranchMatchedException subclass that records an int kind and adds no message or cause.
 */
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * The exception of a Kotlin {@code when} that matched no branch (Kotlin's
 * NoWhenBranchMatchedException); {@code kind} is the shrinker's merge tag.
 */
public class a0_2 extends NoWhenBranchMatchedException {
    public final int kind;

    public a0_2(int kind) {
        super();
        this.kind = kind;
    }
}
