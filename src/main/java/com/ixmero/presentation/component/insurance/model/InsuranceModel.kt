/*
 * Holds one insurance record as Moshi-mapped JSON fields, every one nullable and most defaulting
 * to an empty string. The accompany field carries a nested JSON array of records with this same
 * shape, which getAccompanies decodes on demand each time it is called.
 */
package com.ixmero.presentation.component.insurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import json.DateAdapter

/**
 * Amounts such as price, tax and total_price stay strings here, so no numeric parsing happens in
 * this class; only orderId, paymentStatus, insuranceId and withtour can be reassigned.
 */
data class InsuranceModel(
    @Json(name = "accompany") val accompany: String? = "",
    @Json(name = "address1") val address1: String? = "",
    @Json(name = "address2") val address2: String? = "",
    @Json(name = "birthday") val birthday: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "destination") val destination: String? = "",
    @Json(name = "end_dt") val endDt: String? = "",
    @Json(name = "gender") val gender: String? = "",
    @Json(name = "information_id") val informationId: String? = "",
    @Json(name = "insured") val insured: String? = "",
    @Json(name = "post_cd") val postCd: String? = "",
    @Json(name = "price") val price: String? = "",
    @Json(name = "purpose") val purpose: String? = "",
    @Json(name = "quantity") val quantity: String? = "",
    @Json(name = "return_dt") val returnDt: String? = "",
    @Json(name = "start_dt") val startDt: String? = "",
    @Json(name = "state") val state: String? = "",
    @Json(name = "tax") val tax: String? = "",
    @Json(name = "tel") val tel: String? = "",
    @Json(name = "total_price") val totalPrice: String? = "",
    @Json(name = "type") val type: String? = "",
    @Json(name = "user_kn1") val userKn1: String? = "",
    @Json(name = "user_kn2") val userKn2: String? = "",
    @Json(name = "user_nm1") val userNm1: String? = "",
    @Json(name = "user_nm2") val userNm2: String? = "",
    @Json(name = "policy_no") val policyNumber: String? = "",
    @Json(name = "order_id") var orderId: String? = "",
    @Json(name = "payment_status") var paymentStatus: Boolean? = false,
    @Json(name = "insurance_id") var insuranceId: String? = "",
    @Json(name = "withtour") var withtour: String? = ""
) {
    // Parses the JSON list stored in "accompany" and keeps only entries with both name parts filled in
    fun getAccompanies(): MutableList<InsuranceModel> {
        // A new Moshi instance is built on every call, so repeated calls repeat this setup.
        val moshi = Moshi.Builder().add(DateAdapter()).build()
        // The runtime list type is needed because generic type arguments are erased, so the
        // adapter cannot learn the element type otherwise.
        val type = Types.newParameterizedType(MutableList::class.java, InsuranceModel::class.java)
        val adapter = moshi.adapter<MutableList<InsuranceModel>>(type)
        // A null or empty accompany skips parsing and leaves an empty result, while malformed JSON
        // makes fromJson throw to the caller.
        val accompanies = this.accompany?.takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }
        val result = mutableListOf<InsuranceModel>()
        accompanies?.map {
            // The comparison is case-sensitive, and a null name does not equal the empty string,
            // so an entry with userNm1 null and userNm2 "A" is kept while one with userNm1 "" is
            // dropped.
            if (!it.userNm1.equals("", false) && !it.userNm2.equals("", false))
                result.add(it)
        }
        return result
    }
}
