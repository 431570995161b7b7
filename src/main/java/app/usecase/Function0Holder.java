package app.usecase;

/**
 * Type of ActionCallback's (always null) function field.
 */
public final class Function0Holder {
}
