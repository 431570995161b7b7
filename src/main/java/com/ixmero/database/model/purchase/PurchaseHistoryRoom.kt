/*
 * Holds one purchase record as an immutable value: only orderId and stampRallyId must be given,
 * and every other field is an optional string that stays null when not supplied.
 */
package com.ixmero.database.model.purchase

import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates this class's serializer, so input missing any
 * defaulted field still decodes and leaves it null. Prices, tax, quantity and dates are kept as
 * raw strings, so callers must parse them themselves.
 */
@Serializable
data class PurchaseHistoryRoom(
    val orderId : String,
    val stampRallyId : String,

    val checkCd: String? = null,
    val totalPrice: String? = null,
    val purchaseDt: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val tourAddress: String? = null,
    val type: String? = null,
    val couponLabel: String? = null,
    val shippingCost: String? = null,

    // 詳細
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
    val postCd: String? = null,
    val telephone: String? = null,
    val userAddress: String? = null,

    val insuranceUrl: String? = null,
    val informationId: String? = null,
)
