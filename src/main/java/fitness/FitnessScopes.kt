/*
 * Builds the scope list once, at construction.
 */
package fitness

import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

/** The OAuth scopes a Google Fit sign-in asks for to read (or also write) the given data types. */
class FitnessScopes(dataTypes: List<DataType>, write: Boolean) {
    /**
     * Takes each type's write scope or, when write is false, its c string. Types with neither are
     * dropped.
     */
    val scopes: List<Scope> = dataTypes.mapNotNull { type -> (if (write) type.writeScope else type.c)?.let { Scope(it) } }
}
