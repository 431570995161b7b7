/*
 * Holds a group of display strings that Moshi reads from JSON, with each property bound through
 * @Json to a capitalised key such as EventPlace or StatusIconYotei; the class has no behaviour of
 * its own.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a response that lacks any of these keys
 * still parses, and callers must handle null text.
 */
data class StampCommon(
    @Json(name = "StatusIconMamonaku")
    val statusIconMamonaku: String? = null,

    @Json(name = "StatusIconYotei")
    val statusIconYotei: String? = null,

    @Json(name = "AndroidDialogueReceiveErrorMessage")
    val androidDialogueReceiveErrorMessage: String? = null,

    @Json(name = "DialogueReceiveErrorMessage")
    val dialogueReceiveErrorMessage: String? = null,

    @Json(name = "EventTerm")
    val eventTerm: String? = null,

    @Json(name = "StatusIconShyuryo")
    val statusIconShyuryo: String? = null,

    @Json(name = "EventPlace")
    val eventPlace: String? = null,

    @Json(name = "StatusIconKaisaichu")
    val statusIconKaisaichu: String? = null,

    @Json(name = "Android4xDialogueReceiveErrorMessage")
    val android4xDialogueReceiveErrorMessage: String? = null
)
