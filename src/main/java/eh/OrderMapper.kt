package eh

import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.order.model.PurchaseOrderModel
import com.ixmero.spottour.ui.payment.model.Order

/**
 * Maps the payment screen's order to the order model kept locally after set_order_info; the
 * server's order id is the key (a missing id gives the key "null", as the order cache does).
 */
class OrderMapper {
    fun toPurchaseOrderModel(order: Order): PurchaseOrderModel = PurchaseOrderModel(
        orderKey = order.orderId.toString(),
        stampRallyId = order.stampRallyId,
        type = order.type,
        price = order.price,
        tax = order.tax,
        quantity = order.quantity,
        totalPrice = order.totalPrice,
        paymentMethod = order.paymentMethod,
        cardNumber = order.cardNumber,
        cardExpMonth = order.cardExpMonth,
        cardExpYear = order.cardExpYear,
        isCourseOptionsChecked = order.isCourseOptionsChecked,
        coupon = order.coupon?.let {
            CouponModel(it.couponType, it.valueType, it.value, it.label, it.limitPrice)
        }
    )
}
