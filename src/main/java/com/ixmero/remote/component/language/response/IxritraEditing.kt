/*
 * Moshi fills three nullable strings from the @Json keys, each null when not set.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IxritraEditing(
    @Json(name = "LabelCover")
    val labelCover: String? = null,
    @Json(name = "LabelPage")
    val labelPage: String? = null,
    @Json(name = "Title")
    val title: String? = null
)
