/*
 * Carries the title, four messages and two button labels that Moshi decodes from JSON for one
 * dialog.
 */
package com.ixmero.spottour.ui.home.model.language

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a key missing from the JSON decodes as null.
 */
data class InsuranceDialog(
    @Json(name = "button1")
    val button1: String?,
    @Json(name = "button2")
    val button2: String?,
    @Json(name = "Message1")
    val message1: String?,
    @Json(name = "Message2")
    val message2: String?,
    @Json(name = "Message3")
    val message3: String?,
    @Json(name = "Message4")
    val message4: String?,
    @Json(name = "Title")
    val title: String?
)
