/*
 * Handles order results for PurchaseIxriTraSummaryActivity, chosen by the kind fixed at
 * construction. Kind 0 passes the response to handleOrderResult; every other kind treats it as the
 * printing purchase lookup. That path rebuilds the screen's PurchaseIxriTra from the first entry,
 * builds an Order from the model and the intent's payment extras, then binds the views and shows
 * the result with the order time.
 */
package app.solreza

import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import locale.AppLocale
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.tour.join.DateFormatter

internal class PurchaseSummaryResultHandler(
    private val kind: Int,
    private val activity: PurchaseIxriTraSummaryActivity,
) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                PurchaseIxriTraSummaryActivity.handleOrderResult(activity, o1 as ApiError)
            }
            else -> {
                val response = o1 as ApiError
                // Any response other than DefaultApiError, or an empty or null body list, leaves
                // the screen unchanged.
                if (response is DefaultApiError) {
                    // Only the first entry of the body list is used, and only when it is a
                    // PrintingIxriTraEntity or null.
                    val printing = (response.body as List<*>?)?.firstOrNull() as PrintingIxriTraEntity?
                    if (printing != null) {
                        val purchase = printing.purchaseIxriTra
                        // Rebuilds the screen model field by field; a null purchaseIxriTra
                        // yields a model whose fields are all null.
                        activity.purchaseIxriTra = PurchaseIxriTra(
                            purchase?.stamprally_id, purchase?.type, purchase?.price, purchase?.tax,
                            purchase?.quantity, purchase?.total, purchase?.total_tax,
                            activity.purchaseIxriTraMapper.thirdModelMapper.invoke(purchase?.coupon) as Coupon?,
                            orderID = purchase?.orderID, orderKey = purchase?.orderKey, country = purchase?.country,
                            orderDateTime = purchase?.orderDateTime, lastName = purchase?.lastName,
                            firstName = purchase?.firstName,
                            lastNameKana = purchase?.lastNameKana, firstNameKana = purchase?.firstNameKana,
                            shippingMethod = purchase?.shippingMethod,
                            postalCode = purchase?.postalCode, name = purchase?.name, address = purchase?.address,
                            phoneNumber = purchase?.phoneNumber, printType = purchase?.printType,
                            printCount = purchase?.printCount,
                            buildingName = purchase?.buildingName, houseNumber = purchase?.houseNumber,
                        )
                        // Type and total are read from the model assigned just above, so that
                        // assignment must come first; a null value becomes the text "null" through
                        // toString. Payment method and card fields come from intent extras and are
                        // null when the extra or the intent is missing.
                        val order = Order(
                            paymentMethod = activity.intent?.getStringExtra("method"),
                            type = activity.purchaseIxriTra.type.toString(),
                            totalPrice = activity.purchaseIxriTra.total.toString(),
                            cardNumber = activity.intent?.getStringExtra("card_num"),
                            cardExpMonth = activity.intent?.getStringExtra("card_exp_month"),
                            cardExpYear = activity.intent?.getStringExtra("card_exp_year"),
                        )
                        // The order time is the current clock formatted with the yyyyMMddHHmmss
                        // pattern, with the current app locale passed through
                        // DateFormatter.toDate.
                        val orderedTime = DateFormatter.formatDate(
                            "yyyyMMddHHmmss", DateFormatter.toDate(AppLocale.current()), System.currentTimeMillis(),
                        )
                        // Views are bound from the new purchaseIxriTra before the order result is
                        // shown.
                        activity.bindViews()
                        activity.showOrderResult(order, orderedTime)
                    }
                }
            }
        }
    }
}
