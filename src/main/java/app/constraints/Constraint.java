package app.constraints;

/**
 * The state of a job's constraints as a tracker reports it: either NoConstraints.INSTANCE (nothing
 * blocks) or a ConstraintsNotMet carrying the reason.
 */
public abstract class Constraint {
}
