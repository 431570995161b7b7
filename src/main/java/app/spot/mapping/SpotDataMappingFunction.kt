/*
 * Dispatches SpotDataMapper conversions by kind. Kinds 0, 1, 3 to 6 and any unmatched value pass a
 * list to mapList. Kind 2 runs the list cache mapper, kind 7 runs the list mapper, and kind 8 maps
 * one SpotDataCache through the cache mapper.
 */
package app.spot.mapping

import com.ixmero.local.component.tour.model.SpotDataCache

class SpotDataMappingFunction(
    val owner: SpotDataMapper,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = input as List<*>
                owner.mapper.mapList(list)
            }
            1 -> {
                val list = input as List<*>
                owner.mapper.mapList(list)
            }
            2 -> {
                val cacheList = input as List<*>
                owner.mapper.listCacheMapper.invoke(cacheList)
            }
            else -> when (kind) {
                3 -> {
                    val list = input as List<*>
                    owner.mapper.mapList(list)
                }
                4 -> {
                    val list = input as List<*>
                    owner.mapper.mapList(list)
                }
                5 -> {
                    val list = input as List<*>
                    owner.mapper.mapList(list)
                }
                6 -> {
                    val list = input as List<*>
                    owner.mapper.mapList(list)
                }
                7 -> {
                    val responseList = input as List<*>
                    owner.mapper.listMapper.invoke(responseList)
                }
                8 -> {
                    // This is the only branch that takes a single object, so passing it a list
                    // throws ClassCastException.
                    val cache = input as SpotDataCache
                    owner.mapper.cacheMapper.invoke(cache)
                }
                else -> {
                    val list = input as List<*>
                    owner.mapper.mapList(list)
                }
            }
        }
    }
}
