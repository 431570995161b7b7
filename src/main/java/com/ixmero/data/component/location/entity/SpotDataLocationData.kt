/*
 * Describes one spot by key and name, with per-user location lists nested below.
 */
package com.ixmero.data.component.location.entity

data class SpotDataLocationData(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val userData: List<UserDataData>? = null
)
