/*
 * Wraps a last-update string that defaults to empty, though null is still accepted.
 */
package com.ixmero.presentation.component.tour.model

data class InformationModel(
        val last_update_dt: String? = ""
)
