/*
 * Maps a cache list through the owner's spotMapper; every kind follows the same path, and input
 * that is not a list throws.
 */
package app.spot.mapping

class SpotMappingFunction(
    val owner: AdSyncHolder,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val cacheList = input as List<*>
        return when (kind) {
            0 -> owner.mappers.spotMapper.invoke(cacheList)
            else -> owner.mappers.spotMapper.invoke(cacheList)
        }
    }
}
