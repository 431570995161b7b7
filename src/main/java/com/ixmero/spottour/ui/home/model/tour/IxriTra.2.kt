/*
 * Only the exact string "1" counts as purchased; null or any other value gives false.
 */
package com.ixmero.spottour.ui.home.model.tour

fun IxriTra.isPurchased() : Boolean {
    return this.isPurchased == "1"
}
