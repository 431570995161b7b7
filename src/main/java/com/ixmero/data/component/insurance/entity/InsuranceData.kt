/*
 * Holds one insurance purchase as a flat record of nullable properties, almost all strings,
 * covering names, address, destination, pricing, dates, policy and payment fields.
 */
package com.ixmero.data.component.insurance.entity

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property.
 * purchaseId is the only read-only one and defaults to null, and paymentStatus defaults to false.
 * Every other property defaults to an empty string, so a no-argument instance holds null only in
 * purchaseId. price, tax, quantity and totalPrice are strings, so any arithmetic on them needs
 * parsing first.
 */
data class InsuranceData(val purchaseId:Int?=null,
                         var userNm1:String?="",
                         var userNm2:String?="",
                         var userKn1:String?="",
                         var userKn2:String?="",
                         var gender:String?="",
                         var birthday:String?="",
                         var postCd:String?="",
                         var state:String?="",
                         var city:String?="",
                         var address1:String?="",
                         var address2:String?="",
                         var tel:String?="",
                         var destination:String?="",
                         var purpose:String?="",
                         var returnDt:String?="",
                         var type:String?="",
                         var price:String?="",
                         var tax:String?="",
                         var quantity:String?="",
                         var totalPrice:String?="",
                         var startDt:String?="",
                         var endDt:String?="",
                         var informationId:String?="",
                         var policyNo:String?="",
                         var insured:String?="",
                         var accompany:String?="",
                         var orderId:String?="",
                         var paymentStatus:Boolean?=false,
                         var insuranceId:String?="",
                         var withtour:String?=""

)
