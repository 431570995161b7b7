/*
 * Builds its prefixed tag once, when the object is first loaded.
 */
package workconstraints

import androidx.work.Logger

/** The log tag of the work-constraints tracker. */
object TrackerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
