package t2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/**
 * DataStore's preferencesDataStore delegate under the app's name: a the file name; the store is
 * made once per process by the real delegate.
 */
class b(
    @JvmField val a: String,
    corruptionHandler: jf.q?,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(a, corruptionHandler, produceMigrations, scope)
