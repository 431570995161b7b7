/*
 * Carries only a nullable result and nowDt with no data field, both null by default.
 */
package com.ixmero.presentation.component.detail.model

data class BaseSetSpotModel(
    val result : Int? = null,
    val nowDt : String? = null,
)
