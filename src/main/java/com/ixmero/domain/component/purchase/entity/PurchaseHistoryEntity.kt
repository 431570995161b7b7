/*
 * Holds one purchase-history record as a value object; every field is a nullable String defaulting
 * to null, so callers can build it from any subset of named arguments.
 */
package com.ixmero.domain.component.purchase.entity

/**
 * Amounts, quantity and dates stay raw strings, so any parsing or arithmetic happens elsewhere.
 */
data class PurchaseHistoryEntity (
    val stampRallyId: String? = null,
    val checkCd: String? = null,
    val totalPrice: String? = null,
    val purchaseDt: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    val tourAddress: String? = null,
    val couponLabel: String? = null,
    val shippingCost: String? = null,
    val optionValue: String? = null,
    val taxValue: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val quantity: String? = null,
    val period: String? = null,
    val userNm1: String? = null,
    val userNm2: String? = null,
    val userKn1: String? = null,
    val userKn2: String? = null,
    val userAddress: String? = null,
    val postCd: String? = null,
    val telephone: String? = null,
    val orderId: String? = null,
    val insuranceUrl: String? = null,
    val informationId: String? = null
)
