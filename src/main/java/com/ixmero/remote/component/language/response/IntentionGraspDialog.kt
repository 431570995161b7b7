/*
 * Holds a dialog's title, message and yes/no button labels from JSON; keys absent from the payload
 * stay null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IntentionGraspDialog (
    @Json(name = "DialogMessage2") val dialogMessage2: String? = null,
    @Json(name = "No") val no: String? = null,
    @Json(name = "Yes") val yes: String? = null,
    @Json(name = "Title") val title: String? = null
)
