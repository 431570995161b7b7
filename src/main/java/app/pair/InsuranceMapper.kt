/*
 * Exposes the mappings of the owner's second element as a one-argument function: kind 1 maps a
 * single InsuranceCache, and every other kind maps a list.
 */
package app.pair

import com.ixmero.local.component.insurance.model.InsuranceCache

class InsuranceMapper(
    private val owner: DependencyPair,
    private val kind: Int
): (Any?) -> Any? {

    /**
     * An argument of the wrong type makes the cast throw before any mapping runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                owner.second.mapToDataEntityList(p1 as List<*>)
            }
            1 -> {
                owner.second.mapToData(p1 as InsuranceCache)
            }
            else -> {
                owner.second.mapToDataEntityList(p1 as List<*>)
            }
        }
    }
}
