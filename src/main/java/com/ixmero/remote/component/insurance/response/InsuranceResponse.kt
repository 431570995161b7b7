/*
 * Moshi-mapped insurance record whose JSON keys map one to one onto properties through their @Json
 * names.
 */
package com.ixmero.remote.component.insurance.response

import com.squareup.moshi.Json

/**
 * Every value, including price, tax, total_price, quantity and the dates, arrives as a nullable
 * string, so callers must parse and null-check it themselves. Only accompany declares a default,
 * so an absent accompany key yields an empty string while an explicit JSON null still yields null.
 */
data class InsuranceResponse(
    @Json(name = "accompany")
    val accompany: String? = "",
    @Json(name = "address1")
    val address1: String?,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "destination")
    val destination: String?,
    @Json(name = "end_dt")
    val endDt: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "information_id")
    val informationId: String?,
    @Json(name = "insured")
    val insured: String?,
    @Json(name = "post_cd")
    val postCd: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "purpose")
    val purpose: String?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "return_dt")
    val returnDt: String?,
    @Json(name = "start_dt")
    val startDt: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "tax")
    val tax: String?,
    @Json(name = "tel")
    val tel: String?,
    @Json(name = "total_price")
    val totalPrice: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "user_kn1")
    val userKn1: String?,
    @Json(name = "user_kn2")
    val userKn2: String?,
    @Json(name = "user_nm1")
    val userNm1: String?,
    @Json(name = "user_nm2")
    val userNm2: String?,
    @Json(name = "policy_no")
    val policyNo: String?,
    @Json(name = "insurance_id")
    val insuranceId: String?,
    @Json(name = "withtour")
    val withtour: String?
)
