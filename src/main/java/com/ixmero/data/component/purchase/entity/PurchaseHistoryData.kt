/*
 * Holds one purchase-history entry as an immutable value. Every field is a nullable String that
 * defaults to null, so an entry can be built from partial data with named arguments.
 */
package com.ixmero.data.component.purchase.entity

/**
 * Prices, tax, quantity and dates stay raw strings, with no parsing or checking here; equality and
 * copy come from the generated data-class members.
 */
data class PurchaseHistoryData(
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
