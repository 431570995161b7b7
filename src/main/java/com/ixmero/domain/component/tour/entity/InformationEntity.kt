/*
 * Carries one last-update value as a nullable string that defaults to empty.
 */
package com.ixmero.domain.component.tour.entity

data class InformationEntity(
    val last_update_dt: String? = ""
)
