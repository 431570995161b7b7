/*
 * Top of the nested tree: the rally's id, title and spots, each spot holding users and their
 * locations.
 */
package com.ixmero.data.component.location.entity

data class UserLocationData(
    val stampRallyId: String? = null,
    val title: String? = null,
    val spotData: List<SpotDataLocationData>? = null,
)
