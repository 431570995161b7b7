/*
 * Holds one record as a flat set of nullable values, nearly all strings, which callers can fill in
 * or change property by property after it is built.
 */
package com.ixmero.local.component.insurance.model

/**
 * Only purchaseId is read-only and defaults to null; other text properties start as empty strings
 * and paymentStatus as false. Equality, hashing and copy cover every constructor property.
 */
data class InsuranceCache(
    val purchaseId : Int? = null,
    var userNm1 : String? = "",
    var userNm2 : String? = "",
    var userKn1 : String? = "",
    var userKn2 : String? = "",
    var gender : String? = "",
    var birthday : String? = "",
    var postCd : String? = "",
    var state : String? = "",
    var city : String? = "",
    var address1 : String? = "",
    var address2 : String? = "",
    var tel : String? = "",
    var destination : String? = "",
    var purpose : String? = "",
    var returnDt : String? = "",
    var type : String? = "",
    var price : String? = "",
    var tax : String? = "",
    var quantity : String? = "",
    var totalPrice : String? = "",
    var startDt : String? = "",
    var endDt : String? = "",
    var informationId : String? = "",
    var policyNo : String? = "",
    var insured : String? = "",
    var accompany : String? = "",
    var orderId : String? = "",
    var paymentStatus : Boolean? = false,
    var insuranceId : String? = "",
    var withtour : String? = "",
)
