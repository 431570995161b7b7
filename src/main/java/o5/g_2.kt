/*
 * Exposes the empty WorkManager Data as a static field for Java callers.
 */
package o5

import androidx.work.Data

/** WorkManager's Data under the shrunk name; c is the empty Data (Data.EMPTY). */
object g_2 {
    @JvmField
    val c: Data = Data.EMPTY
}
