/*
 * Fills a prize-payment result Intent with the captured extras, method, result, order id and prize
 * id, then adds purchase_type from the fragment's purchaseRecord. Card number and expiry are
 * appended only when method is "card". Both extras and purchaseRecord must be non-null, or invoke
 * throws.
 */
package home.fragment.lambda

import android.content.Intent
import android.os.Bundle
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment

class PrizeResultExtras(
    val extras: Bundle?,
    val method: String?,
    val result: String?,
    val orderId: String?,
    val prizeId: String?,
    val fragment: HomeFragment
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val intent = obj as Intent
        intent.putExtras(extras!!)
        intent.putExtra("method", method)
        intent.putExtra("result", result)
        intent.putExtra("order_id", orderId)
        intent.putExtra("prize_id", prizeId)
        val purchaseRecord: Bundle = fragment.purchaseRecord!!
        intent.putExtra("purchase_type", purchaseRecord.getString("purchase_type"))
        // The comparison is exact and case-sensitive; a null method skips the card fields.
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
        return Unit
    }
}
