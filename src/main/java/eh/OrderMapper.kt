/*
 * Converts between the payment screen's Order and the stored PurchaseOrderModel in both
 * directions. toPurchaseOrderModel copies the fields and turns the order id into a string key.
 * toOrder is a function value that casts its argument, so anything other than a PurchaseOrderModel
 * throws ClassCastException. On the way back, a missing type, price, tax, quantity or totalPrice
 * becomes an empty string, and isCourseOptionsChecked is false unless it is true, so a round trip
 * can turn nulls into empty values. Coupons are copied field by field in each direction, and a
 * null coupon stays null.
 */
package eh

import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.order.model.PurchaseOrderModel
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.Order

/**
 * Maps the payment screen's order to the order model kept locally after set_order_info; the
 * server's order id is the key (a missing id gives the key "null", as the order cache does).
 */
class OrderMapper {
    /**
     * The key is the id's string form, so 1234 gives "1234".
     */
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
            // A new CouponModel is built field by field because the screen's Coupon and the stored
            // model are different classes.
            CouponModel(it.couponType, it.valueType, it.value, it.label, it.limitPrice)
        }
    )

    /** The other way: a saved order (PurchaseOrderModel) back to the screens' Order. */
    val toOrder: (Any?) -> Order = { value ->
        val model = value as PurchaseOrderModel
        Order(
            orderId = model.orderKey,
            type = model.type.orEmpty(),
            price = model.price.orEmpty(),
            tax = model.tax.orEmpty(),
            quantity = model.quantity.orEmpty(),
            totalPrice = model.totalPrice.orEmpty(),
            coupon = model.coupon?.let { Coupon(it.couponType, it.valueType, it.value, it.label, it.limitPrice) },
            stampRallyId = model.stampRallyId,
            paymentMethod = model.paymentMethod,
            cardNumber = model.cardNumber,
            cardExpMonth = model.cardExpMonth,
            cardExpYear = model.cardExpYear,
            isCourseOptionsChecked = model.isCourseOptionsChecked == true
        )
    }
}
