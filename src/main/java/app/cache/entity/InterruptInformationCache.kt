/*
 * Cached information record where only informationId is non-null; isDel and isRichText are
 * strings, and condition nests an InformationConditionCache.
 */
package app.cache.entity

data class InterruptInformationCache(
    val informationId: String,
    val title: String?,
    val message: String?,
    val releaseDt: String?,
    val isDel: String?,
    val informationPublicId: String?,
    val isRichText: String?,
    val richTextUrl: String?,
    val richTextType: String?,
    val stampRallyId: String?,
    val condition: InformationConditionCache?

)
