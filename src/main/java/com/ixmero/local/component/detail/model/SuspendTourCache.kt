/*
 * Pairs a stamp rally id with whether it is suspended; both may be null.
 */
package com.ixmero.local.component.detail.model

data class SuspendTourCache(
    val stampRallyId: String? = null,
    val isSuspending: Boolean? = null
)
