/*
 * Converts status values by passing them to one of the store's statusComponents mappers.
 */
package app.status

import com.ixmero.data.component.status.entity.BaseStatusData

// Applies one of the status transformations of the store, chosen by kind.
class StatusMapper(
        private val facade: GeofenceStore, private val kind: Int,
) : (Any) -> Any {

    /**
     * Kind 0 expects a Pair and maps only its first element. Kinds 1 and 2 expect a List, and any
     * other kind, such as 3, also uses listMapper.
     */
    override fun invoke(from: Any): Any =
            when (kind) {
                // The second element of the Pair is dropped; the first element must be
                // BaseStatusData or the cast throws.
                0 -> facade.statusComponents.mapStatus((from as Pair<*, *>).first as BaseStatusData)
                1 -> facade.statusComponents.tabMapper.invoke(from as List<*>)
                2 -> facade.statusComponents.listMapper.invoke(from as List<*>)
                else -> facade.statusComponents.listMapper.invoke(from as List<*>)
    }
}
