/*
 * Describes one spot by key, name, lastModified string and centerTimeRange, holding a nullable
 * UserDataEntity list.
 */
package com.ixmero.domain.component.location.entity

data class SpotDataLocationEntity(
    val spotKey: String? = null,
    val spotName: String? = null,
    val lastModified: String? = null,
    val centerTimeRange: Int? = null,
    val userData: List<UserDataEntity>? = null,
)
