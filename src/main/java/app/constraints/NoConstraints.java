/*
 * Stateless Constraint variant offered as one shared INSTANCE for reuse.
 */
package app.constraints;

public final class NoConstraints extends Constraint {
    public static final NoConstraints INSTANCE = new NoConstraints();
}
