package app.constraints;

import x5.o_2;

/**
 * Receives the tracker that saw the change along with the new Constraint value, which may be
 * NoConstraints.INSTANCE or a ConstraintsNotMet.
 */
public interface ConstraintListener {
    void onConstraintsChanged(o_2 tracker, Constraint constraints);
}
