/*
 * Carries the text strings for an about screen, each read by Moshi from a capitalised JSON key;
 * the class only holds and prints them.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * the strings.
 */
data class About (
    @Json(name = "OpenSourceLicense") val openSourceLicense: String? = null,
    @Json(name = "HeaderTitle") val headerTitle: String? = null,
    @Json(name = "UserCode") val userCode: String? = null,
    @Json(name = "ContactURLiOS") val contactURLiOS: String? = null,
    @Json(name = "ContactButton") val contactButton: String? = null,
    @Json(name = "ContactURLAndroid") val contactURLAndroid: String? = null,
    @Json(name = "Abouttourinquiries") val abouttourinquiries: String? = null,
    @Json(name = "AppName") val appName: String? = null
) {
    /**
     * Prints the properties in declaration order, and any string that is null appears as null.
     */
    override fun toString(): String = buildString {
        append("About(")
        append("openSourceLicense=").append(openSourceLicense).append(", ")
        append("headerTitle=").append(headerTitle).append(", ")
        append("userCode=").append(userCode).append(", ")
        append("contactURLiOS=").append(contactURLiOS).append(", ")
        append("contactButton=").append(contactButton).append(", ")
        append("contactURLAndroid=").append(contactURLAndroid).append(", ")
        append("abouttourinquiries=").append(abouttourinquiries).append(", ")
        append("appName=").append(appName)
        append(")")
    }
}
