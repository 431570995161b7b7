package com.ixmero.data.component.purchase.entity

/** [BasePurchaseHistoryData]
 * 購入履歴取得APIの返り値
 *
 */
 data class BasePurchaseHistoryData(
     val result: Int? = null,
     val data: List<PurchaseHistoryData>? = null
 )
