/*
 * Treats a purchase as free only when its total string is exactly "0", so "0.00" is not free.
 */
package com.ixmero.spottour.ui.ixritra.model

fun PurchaseIxriTra.isPurchaseFree(): Boolean {
    return this.total == "0"
}
