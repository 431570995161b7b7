/*
 * Holds a stamp rally id with an optional last generated date string, which defaults to null.
 */
package com.ixmero.data.component.tour.entity

data class IxriTraLastUpdateData(
    val stampRallyId: String,
    val lastGeneratedDate: String? = null
)
