/*
 * Bundles an order key and zip path with an optional SpotTourData, string dates and
 * PurchaseIxriTraData; only order_key and zip_path cannot be reassigned.
 */
package com.ixmero.data.component.ixritra.entity.purchase

import com.ixmero.data.component.ixritra.entity.printing.SpotTourData

data class PrintingIxriTraData(
    val order_key: String? = null,
    val zip_path: String? = null,
    var spotTour: SpotTourData? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var purchaseIxriTra: PurchaseIxriTraData? = null,
    var isPurchasedCourse: Boolean? = false
)
