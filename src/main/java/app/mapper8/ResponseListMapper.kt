/*
 * Maps each list element through itemMapper and returns a list of the same size and order.
 */
package app.mapper8

import app.mapper.order.ModelMapper

class ResponseListMapper {
    val itemMapper = ModelMapper(19)
    val pageMapper = ModelMapper(20)

    /**
     * リストのマッピング
     */
    fun mapList(
        type: List<Any?>
    ) = type.map(itemMapper::invoke)
}
