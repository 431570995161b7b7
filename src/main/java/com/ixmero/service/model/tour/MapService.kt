/*
 * Pairs a nullable Int map status with a nullable image URL.
 */
package com.ixmero.service.model.tour

data class MapService(
    val mapStatus: Int? = null,
    val imageUrl: String? = null
)
