/*
 * Converts a stored purchase order between its data and domain forms. All fields are copied by
 * position, and only the coupon passes through a mapper.
 */
package app.media

import app.mapper6.ModelMapper
import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.data.component.order.entity.PurchaseOrderData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.order.entity.PurchaseOrderEntity

/**
 * The stored purchase order between its data and domain forms (MediaCache reads, MediaPlayer
 * writes); the coupon goes through ModelMapper 26 (data -> entity) and 27 (entity -> data).
 */
object PurchaseOrderEntities {
    /**
     * Both coupon mappers are made once for the object and shared by every call.
     */
    private val couponToEntity = ModelMapper(26)
    private val couponToData = ModelMapper(27)

    /**
     * The arguments are positional, so their order must match the entity constructor exactly.
     * Swapping two fields of the same type would still compile.
     */
    fun toEntity(data: PurchaseOrderData): PurchaseOrderEntity = PurchaseOrderEntity(
        data.orderKey, data.stampRallyId, data.type, data.price, data.tax, data.quantity,
        data.totalPrice, data.paymentMethod, data.cardNumber, data.cardExpMonth, data.cardExpYear,
        data.isCourseOptionsChecked, couponToEntity.invoke(data.coupon) as CouponEntity?
    )

    /**
     * Mirrors toEntity. The nullable cast accepts null, so a null result from the coupon mapper
     * gives an order without a coupon.
     */
    fun toData(entity: PurchaseOrderEntity): PurchaseOrderData = PurchaseOrderData(
        entity.orderKey, entity.stampRallyId, entity.type, entity.price, entity.tax, entity.quantity,
        entity.totalPrice, entity.paymentMethod, entity.cardNumber, entity.cardExpMonth, entity.cardExpYear,
        entity.isCourseOptionsChecked, couponToData.invoke(entity.coupon) as CouponData?
    )
}
