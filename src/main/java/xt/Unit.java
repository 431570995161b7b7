/*
 * Exposes the kotlin.Unit singleton under two static field names for Java callers; both fields are
 * the same object.
 */
package xt;

/**
 * The app's name for Kotlin's {@code Unit} holder: {@code a} (and {@code INSTANCE}) is
 * {@link kotlin.Unit#INSTANCE}.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
