/*
 * Holds one nullable flag string that defaults to "0" rather than null when omitted.
 */
package com.ixmero.presentation.component.tour.model

data class PassportModel (
    val is_new_acquisition: String? = "0",
)
