/*
 * Holds a single acquisition flag as a nullable string whose default is "0" rather than null.
 */
package com.ixmero.domain.component.tour.entity

data class PassportEntity(

    val is_new_acquisition: String? = "0"
)
