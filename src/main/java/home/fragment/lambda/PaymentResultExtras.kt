/*
 * Fills a payment-result Intent from values captured at construction, plus card data read from the
 * fragment's purchaseRecord. Action code 2 copies the extras, method, result and order id. Every
 * other code also adds purchase_type, so it needs purchaseRecord even for non-card methods. Card
 * number and expiry are added only when method equals "card".
 */
package home.fragment.lambda

import android.content.Intent
import android.os.Bundle
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment

class PaymentResultExtras(
    val extras: Bundle?,
    val method: String?,
    val result: String?,
    val orderId: String?,
    val fragment: HomeFragment,
    val action: Int
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        // The argument must be an Intent; it is changed in place and the function returns Unit.
        val intent = obj as Intent
        when (action) {
            2 -> {
                // extras must be non-null; the !! throws before any extra is written.
                intent.putExtras(extras!!)
                intent.putExtra("method", method)
                intent.putExtra("result", result)
                intent.putExtra("order_id", orderId)
                // Card details come from purchaseRecord, which must be non-null in this branch; a
                // missing key is written as a null extra.
                if (method == "card") {
                    val purchaseRecord5: Bundle = fragment.purchaseRecord!!
                    val string4: String? = purchaseRecord5.getString("card_num")
                    val purchaseRecord6: Bundle = fragment.purchaseRecord!!
                    val string5: String? = purchaseRecord6.getString("card_exp_month")
                    val purchaseRecord7: Bundle = fragment.purchaseRecord!!
                    val string6: String? = purchaseRecord7.getString("card_exp_year")
                    intent.putExtra("card_num", string4)
                    intent.putExtra("card_exp_month", string5)
                    intent.putExtra("card_exp_year", string6)
                }
            }
            else -> {
                intent.putExtras(extras!!)
                intent.putExtra("method", method)
                intent.putExtra("result", result)
                intent.putExtra("order_id", orderId)
                // Unlike code 2, purchaseRecord is required here regardless of method, so a null
                // record throws even for non-card payments.
                val purchaseRecord: Bundle = fragment.purchaseRecord!!
                intent.putExtra("purchase_type", purchaseRecord.getString("purchase_type"))
                if (method == "card") {
                    val purchaseRecord2: Bundle = fragment.purchaseRecord!!
                    val string: String? = purchaseRecord2.getString("card_num")
                    val purchaseRecord3: Bundle = fragment.purchaseRecord!!
                    val string2: String? = purchaseRecord3.getString("card_exp_month")
                    val purchaseRecord4: Bundle = fragment.purchaseRecord!!
                    val string3: String? = purchaseRecord4.getString("card_exp_year")
                    intent.putExtra("card_num", string)
                    intent.putExtra("card_exp_month", string2)
                    intent.putExtra("card_exp_year", string3)
                }
            }
        }
        return Unit
    }
}
