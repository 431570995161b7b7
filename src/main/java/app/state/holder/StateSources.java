/*
 * Holds the static STATES value, built once at class load from DefaultStateFactory.INSTANCE via
 * t_2.v.
 */
package app.state.holder;

import u.e2_2;
import u.t_2;

public abstract class StateSources {
    public static final e2_2 STATES = t_2.v(DefaultStateFactory.INSTANCE);
}
