/*
 * Runs the remote store's converter over each SpotCache of a list when kind is 0, or on a single
 * SpotCache for any other kind.
 */
package app.di4

import com.ixmero.local.component.stamp.model.SpotCache

class SpotCacheMapper(
    val mapper: AppComponents,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(inp: Any?): Any? {
        return when (kind) {
            0 -> (inp as List<SpotCache>).map(mapper.remoteStore.converter)
            else -> mapper.remoteStore.converter(inp as SpotCache)
        }
    }
}
