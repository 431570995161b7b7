/*
 * Describes one purchase-history entry as decoded by Moshi, with each @Json annotation mapping a
 * snake_case JSON key onto a camelCase property. Every property is a nullable String defaulting to
 * null, so prices, taxes, quantities and dates arrive as raw text, and any numeric or date parsing
 * falls to the code that reads them.
 */
package com.ixmero.remote.component.purchase.response

import com.squareup.moshi.Json

/**
 * A key missing from the response leaves its property null rather than failing decoding, because
 * each property has a null default.
 */
data class PurchaseHistoryResponse (
    @Json(name = "stamprally_id")  val stampRallyId: String?  =null,
    @Json(name = "check_cd")  val checkCd: String?  =null,
    @Json(name = "total_price")  val totalPrice: String?  =null,
    @Json(name = "purchase_dt")  val purchaseDt: String?  =null,
    @Json(name = "title")  val title: String?  =null,
    @Json(name = "image_url")  val imageUrl: String?  =null,
    @Json(name = "type")  val type: String?  =null,
    @Json(name = "coupon_label")  val couponLabel: String?  =null,
    @Json(name = "shipping_cost")  val shippingCost: String?  =null,
    @Json(name = "option_value")  val optionValue: String?  =null,
    @Json(name = "tax_value")  val taxValue: String?  =null,
    @Json(name = "price")  val price: String?  =null,
    @Json(name = "tax")  val tax: String?  =null,
    @Json(name = "quantity")  val quantity: String?  =null,
    @Json(name = "address") val tourAddress: String? = null,
    @Json(name = "period") val period: String? = null,
    @Json(name = "user_nm1") val userNm1: String? = null,
    @Json(name = "user_nm2") val userNm2: String? = null,
    @Json(name = "user_kn1") val userKn1: String? = null,
    @Json(name = "user_kn2") val userKn2: String? = null,
    @Json(name = "post_cd") val postCd: String? = null,
    @Json(name = "tel") val telephone: String? = null,
    @Json(name = "user_address") val userAddress: String? = null,
    @Json(name = "order_id") val orderId: String? = null,
    @Json(name = "insurance_url") val insuranceUrl: String? = null,
    @Json(name = "information_id") val informationId: String? = null,
)
