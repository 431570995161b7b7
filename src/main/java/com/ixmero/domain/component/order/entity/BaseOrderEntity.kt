/*
 * Pairs a nullable Int result with optional OrderEntity data, both defaulting to null.
 */
package com.ixmero.domain.component.order.entity

data class BaseOrderEntity(val result: Int? = null, val data: OrderEntity? = null)
