/*
 * Callback contract notified with a tracker and its new Constraint.
 */
package app.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public interface ConstraintListener {
    void onConstraintsChanged(ConstraintTracker tracker, Constraint constraints);
}
