/*
 * Holds one purchase entry as nullable strings covering the item, its prices and tax, buyer names
 * and address, and order references; every field defaults to null.
 */
package com.ixmero.presentation.component.purchase.model

/**
 * Prices, tax and quantity are strings, so any arithmetic needs parsing first and must handle null
 * or non-numeric text.
 */
data class PurchaseHistoryModel(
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
