/*
 * Holds the header title and accept button label for an agreement screen, which Moshi decodes from
 * capitalised JSON keys; either may be null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class Agreement (
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "AcceptButton") val acceptButton: String? = null
) {
    override fun toString(): String = buildString {
        append("Agreement(")
        append("headerTitle=").append(headerTitle).append(", ")
        append("acceptButton=").append(acceptButton)
        append(")")
    }
}
