/*
 * Carries a title, one message and yes/no labels that Moshi decodes from JSON, with keys matched
 * case-sensitively.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

data class IntentionGraspDialog(
    @Json(name = "DialogMessage2")
    val dialogMessage2: String?,
    @Json(name = "No")
    val no: String?,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Yes")
    val yes: String?
)
