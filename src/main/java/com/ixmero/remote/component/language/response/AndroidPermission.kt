/*
 * Holds two permission-related messages that Moshi decodes from capitalised JSON keys; both
 * default to null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class AndroidPermission (
    @Json(name = "ResidentServicesMessage") val residentServicesMessage: String? = null,
    @Json(name = "DialogueOptimisationMessage") val dialogueOptimisationMessage: String? = null
) {
    /**
     * Prints both values in declaration order and writes null for any message that is null.
     */
    override fun toString(): String = buildString {
        append("AndroidPermission(")
        append("residentServicesMessage=").append(residentServicesMessage).append(", ")
        append("dialogueOptimisationMessage=").append(dialogueOptimisationMessage)
        append(")")
    }
}
