/*
 * Read-only Prize properties that forward to the same-named functions, so the property form and
 * the call form always give the same answer.
 */
package com.ixmero.spottour.ui.home.model.tour

// The prize checks in the property form the multi-prize screen reads them in (it.hasPrize,
// it.isAlreadyAccepted); the same rules as the functions in Prize.kt.
val Prize.hasPrize: Boolean
    get() = hasPrize()

val Prize.isAlreadyAccepted: Boolean
    get() = isAlreadyAccepted()
