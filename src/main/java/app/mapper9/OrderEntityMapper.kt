/*
 * Converts order data into domain objects using mappers taken from holder: bookingStore's
 * elementMapper for lists, and settings' dataMapper for a single order's data.
 */
package app.mapper9

import com.ixmero.data.component.order.entity.BaseOrderData
import com.ixmero.domain.component.order.entity.BaseOrderEntity
import com.ixmero.domain.component.order.entity.OrderEntity
import functions.Transform

// kind 0 maps every element of a list, any other kind maps a BaseOrderData to its domain entity.
class OrderEntityMapper(
    val holder: ContextProvider,
    val kind: Int,
) : Transform {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val list = value as List<*>
                val elementMapper = holder.bookingStore.elementMapper
                // An empty list yields an empty list, and element order is kept.
                list.map { elementMapper.invoke(it) }
            }
            else -> {
                val orderData = value as BaseOrderData
                val orderMapper = holder.settings
                // The result field is copied unchanged; only data goes through the mapper.
                BaseOrderEntity(orderData.result, orderMapper.dataMapper.invoke(orderData.data) as OrderEntity)
            }
        }
}
