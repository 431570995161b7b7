/*
 * Holds one optional order identifier, which is null unless supplied.
 */
package com.ixmero.domain.component.order.entity

data class OrderEntity(val orderId: String? = null)
