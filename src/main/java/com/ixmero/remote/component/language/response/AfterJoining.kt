/*
 * Holds the plan names, caution, messages and button labels for the after-joining screen; Moshi
 * reads each from a capitalised JSON key, and toString prints them.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * The properties are declared out of numeric order, for example message4 before message1; the JSON
 * keys are matched by name, so this order has no effect on decoding.
 */
data class AfterJoining (
    @Json(name = "StandardPlan") val standardPlan: String? = null,
    @Json(name = "Caution1") val caution1: String? = null,
    @Json(name = "LightPlan") val lightPlan: String? = null,
    @Json(name = "Message4") val message4: String? = null,
    @Json(name = "Message3") val message3: String? = null,
    @Json(name = "Message2") val message2: String? = null,
    @Json(name = "Button1") val button1: String? = null,
    @Json(name = "Message1") val message1: String? = null,
    @Json(name = "Button4") val button4: String? = null,
    @Json(name = "Button3") val button3: String? = null,
    @Json(name = "Button2") val button2: String? = null
) {
    /**
     * Follows the declaration order, so the output lists message4 before message1 and button4
     * before button2.
     */
    override fun toString(): String = buildString {
        append("AfterJoining(")
        append("standardPlan=").append(standardPlan).append(", ")
        append("caution1=").append(caution1).append(", ")
        append("lightPlan=").append(lightPlan).append(", ")
        append("message4=").append(message4).append(", ")
        append("message3=").append(message3).append(", ")
        append("message2=").append(message2).append(", ")
        append("button1=").append(button1).append(", ")
        append("message1=").append(message1).append(", ")
        append("button4=").append(button4).append(", ")
        append("button3=").append(button3).append(", ")
        append("button2=").append(button2)
        append(")")
    }
}
