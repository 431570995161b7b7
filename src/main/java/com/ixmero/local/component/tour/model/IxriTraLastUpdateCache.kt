/*
 * Links a required stamp rally id to an optional date.
 */
package com.ixmero.local.component.tour.model

data class IxriTraLastUpdateCache(
    val stampRallyId: String,
    val lastGeneratedDate: String? = null
)
