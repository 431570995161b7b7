package jf

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** The app's name for DataStore's corruption handler over Preferences (members are the real ones). */
typealias q = ReplaceFileCorruptionHandler<Preferences>
