/*
 * Bundles a print order's key, zip path, spot tour, date range and purchase into one mutable
 * record.
 */
package com.ixmero.domain.component.ixritra.entity.purchase

import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity

data class PrintingIxriTraEntity(
    var order_key: String? = null,
    var zip_path: String? = null,
    var spotTour: SpotTourEntity? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var purchaseIxriTra: PurchaseIxriTraEntity? = null,
    var isPurchasedCourse: Boolean? = false,
)
