/*
 * Holds three optional strings read from a JSON object, each bound by Moshi's @Json to its exact
 * capitalised key.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class DigitalIxritra(@Json(name = "PrintpreviewButton") val printpreviewButton: String? = null,
                            @Json(name = "HeaderTitle") val headerTitle: String? = null,
                            @Json(name = "Comments") val comments: String? = null)
