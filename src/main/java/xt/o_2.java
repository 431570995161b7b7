/*
 * Holds the kotlin.Unit singleton in two static fields that always refer to the same object.
 */
package xt;

/**
 * The app's name for Kotlin's {@code Unit} holder: {@code a} (and {@code INSTANCE}) is
 * {@link kotlin.Unit#INSTANCE}.
 */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
