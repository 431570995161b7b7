/*
 * Pairs a status string with GeofenceEntity entries; every property is nullable and defaults to
 * null.
 */
package com.ixmero.domain.component.detail.entity

import com.ixmero.domain.component.status.entity.GeofenceEntity

data class JoinTourStatusEntity(
    val status: String? = null,
    val geofence: List<GeofenceEntity>? = null,
    val geofenceInterval: String? = null,
)
