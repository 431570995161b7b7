/*
 * Held by BaseUserLocationEntity.data, linking a stampRallyId and title to a nullable
 * SpotDataLocationEntity list.
 */
package com.ixmero.domain.component.location.entity

data class UserLocationEntity(
    val stampRallyId: String? = null,
    val title: String? = null,
    val spotData: List<SpotDataLocationEntity>? = null,
)
