package com.ixmero.local.component.ixritra.model.purchase

import com.ixmero.local.component.ixritra.model.printing.SpotTourCache

/**
 * Only spotTour, dates, purchaseIxriTra and isPurchasedCourse are var; isPurchasedCourse
 * defaults to false rather than null, though null remains assignable.
 */
data class PrintingIxriTraCache (
    val order_key: String? = null,
    val zip_path: String? = null,
    var spotTour: SpotTourCache? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var purchaseIxriTra: PurchaseIxriTraCache? = null,
    var isPurchasedCourse: Boolean? = false,
)
