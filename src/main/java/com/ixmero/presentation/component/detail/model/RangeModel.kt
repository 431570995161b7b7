/*
 * Holds one from_dt/to_dt string pair, both empty by default.
 */
package com.ixmero.presentation.component.detail.model

import java.io.Serializable

data class RangeModel(
    val from_dt: String? = "",
    val to_dt: String? = ""
) : Serializable
