/*
 * Holds six ModelMapper instances; mapAll runs every element of the given list through tourMapper
 * alone and keeps the list order.
 */
package app.detail.cache

import app.ixritra.mapper.ModelMapper

class TourConverters {
    val tourMapper = ModelMapper(15)
    val spotMapper = ModelMapper(16)
    val detailMapper = ModelMapper(17)
    val prizeMapper = ModelMapper(18)
    val recommendMapper = ModelMapper(19)
    val ixriTraMapper = ModelMapper(20)

    fun mapAll(type: List<*>): List<Any?> {
        return type.map(tourMapper::invoke)
    }
}
