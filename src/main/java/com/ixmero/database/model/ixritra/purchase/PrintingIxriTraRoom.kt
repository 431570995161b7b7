package com.ixmero.database.model.ixritra.purchase

/**
 * A photo book being printed (row of the printing_ixritra table), with its tour and order.
 */
data class PrintingIxriTraRoom(
    val order_key: String? = null,
    val zip_path: String? = null,
    val spotTour: SpotTourRoom? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val purchaseIxriTra: PurchaseIxriTraRoom? = null,
    val isPurchasedCourse: Boolean? = null,
)
