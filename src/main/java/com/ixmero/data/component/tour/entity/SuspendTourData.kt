/*
 * Records whether a stamp rally is suspending, and both the id and the flag may be null.
 */
package com.ixmero.data.component.tour.entity

data class SuspendTourData(
    val stampRallyId: String? = null,
    val isSuspending: Boolean? = null
)
