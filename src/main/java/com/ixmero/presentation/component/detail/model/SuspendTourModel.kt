/*
 * Pairs a stamp rally id with an optional suspending flag, both nullable.
 */
package com.ixmero.presentation.component.detail.model

data class SuspendTourModel(
    val stampRallyId: String? = null,
    val isSuspending: Boolean? = null
)
