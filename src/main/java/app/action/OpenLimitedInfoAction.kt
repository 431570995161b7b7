/*
 * Maps the purchase-history server answer into its data form.
 */
package app.action

import app.purchase.data.PurchaseRemoteMapper
import com.ixmero.data.component.purchase.entity.PurchaseHistoryData
import com.ixmero.remote.component.purchase.response.PurchaseHistoryResponse

/**
 * The purchase history's server side as DialogActionHandler 15 reads it: [listMapper] turns the
 * answer's list into the data form.
 */
class OpenLimitedInfoAction {
    val listMapper = ListMapper()

    class ListMapper {
        // A single PurchaseRemoteMapper is reused for every item.
        private val mapper = PurchaseRemoteMapper()

        // A null list gives null rather than an empty list; an empty list stays empty, and each
        // item is mapped on its own.
        val mapList: (List<PurchaseHistoryResponse>?) -> List<PurchaseHistoryData>? = { list -> list?.map { mapper.toData(it) } }
    }
}
