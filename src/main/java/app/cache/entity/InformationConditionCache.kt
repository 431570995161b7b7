/*
 * Cached condition holding a timing string and an Int force.
 */
package app.cache.entity

data class InformationConditionCache(
    val timing: String?,
    val force: Int?
)
