/*
 * Pairs an accessDate string with a locationType string, both defaulting to null.
 */
package com.ixmero.domain.component.location.entity

data class LocationEntity(
    val accessDate: String? = null,
    val locationType: String? = null,
)
