/*
 * Holds the ModelMapper and IxriTraConverter instances for detail conversion. They are created in
 * declaration order, so each IxriTraConverter receives this while the fields declared after it are
 * still null. The @JvmField aliases expose the same instances under a second name, and list
 * mapping runs listMapper over each element.
 */
package app.mapper8

import app.mapper.order.ModelMapper

class DetailMappers {
    val summaryMapper = ModelMapper(22)
    val listMapper = ModelMapper(25)
    val summaryListHolder = IxriTraConverter(this, 3)
    val detailMapper = ModelMapper(26)
    val detailListHolder = IxriTraConverter(this, 4)

    init {
        // 生成のみで保持しない
        IxriTraConverter(this, 5)
    }

    val rangeMapper = ModelMapper(27)
    val rangeListHolder = IxriTraConverter(this, 0)
    val stampMapper = ModelMapper(23)
    val stampListHolder = IxriTraConverter(this, 1)

    init {
        // 生成のみで保持しない
        IxriTraConverter(this, 2)
    }

    val photoMapper = ModelMapper(24)

    /** The names IxriTraConverter reads, the same mappers by what each one converts. */
    @JvmField val spotTourDataToEntity = stampListHolder
    @JvmField val couponDataToEntity = stampMapper
    @JvmField val childListMapper = summaryMapper
    @JvmField val dataListItemMapper = photoMapper
    @JvmField val spotTourEntityToData = detailListHolder
    @JvmField val couponEntityToData = detailMapper
    @JvmField val entityListItemMapper = rangeMapper

    /**
     * Returns a new ArrayList of mapList's results, so an empty input gives an empty list.
     */
    fun printingPhotosToData(type: List<Any?>) = ArrayList(mapList(type))

    /**
     * リストのマッピング
     */
    fun mapList(type: List<Any?>) = type.map(listMapper::invoke)
}
