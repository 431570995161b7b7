/*
 * Adapts storage's toEntity for two data types into a plain function, picking the call by kind.
 */
package app.di2

import com.ixmero.data.component.detail.entity.BaseJoinTourStatusData
import com.ixmero.data.component.detail.entity.BaseSetSpotData

/**
 * The data-to-entity step of the tour detail use cases over [dependencies]' mappers, by kind:
 * 6 the set_spot result (SetSpotUseCase), 9 the join-tour status (SuspendTourUseCase).
 */
class DependencyFunction(val dependencies: AppDependencies, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // The input is cast first so the matching toEntity overload is chosen; input of another
        // type fails with ClassCastException.
        6 -> dependencies.storage.toEntity(input as BaseSetSpotData)
        9 -> dependencies.storage.toEntity(input as BaseJoinTourStatusData)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
