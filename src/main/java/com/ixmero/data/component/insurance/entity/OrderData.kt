/*
 * Mutable orderId, insuranceId and status strings; each defaults to empty but accepts null.
 */
package com.ixmero.data.component.insurance.entity

data class OrderData(var orderId: String? = "", var insuranceId: String? = "", var status: String? = "")
