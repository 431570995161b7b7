/*
 * Provides a migrations factory for a preferences DataStore that returns an empty list whatever
 * Context it is given.
 */
package t2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** The default migrations of a preferences store: a gives none. */
object a_2 {
    @JvmField
    val a: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
