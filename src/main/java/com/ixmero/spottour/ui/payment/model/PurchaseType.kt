/*
 * Names the four purchase kinds, which carry no code, unlike PaymentType.
 */
package com.ixmero.spottour.ui.payment.model

enum class PurchaseType {
    PURCHASE_TOUR,
    PURCHASE_PRIZE,
    PURCHASE_COURSE,
    PURCHASE_IXRITRA
}
