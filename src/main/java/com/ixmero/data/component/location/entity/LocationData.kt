/*
 * One location entry, with its access time and type kept as plain strings.
 */
package com.ixmero.data.component.location.entity

data class LocationData(
    val accessDate : String? = null,
    val locationType : String? = null
)
