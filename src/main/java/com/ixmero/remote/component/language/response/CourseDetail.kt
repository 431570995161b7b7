/*
 * Holds text strings decoded by Moshi from one JSON object, with each key bound to a nullable
 * String property through its @Json annotation.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a missing key or an empty object still decodes and leaves
 * that property null. Key matching is exact and case-sensitive, and the keys mix styles
 * (WarningMessage_1, JoinDialogMessage2, Courseinfo), so a property may be renamed but its
 * annotation string must not be.
 */
data class CourseDetail(
        @Json(name = "WarningMessage_1")
        val warningMessage1: String? = null,

        @Json(name = "EmptyMessage")
        val emptyMessage: String? = null,

        @Json(name = "JoinDialogMessage2")
        val joinDialogMessage2: String? = null,

        @Json(name = "CourseSaveasimageButton")
        val courseSaveasimageButton: String? = null,

        @Json(name = "JoinDialogMessage")
        val joinDialogMessage: String? = null,

        @Json(name = "WarningMessage_2")
        val warningMessage2: String? = null,

        @Json(name = "EmptyMessage_3")
        val emptyMessage3: String? = null,

        @Json(name = "EmptyMessage_4")
        val emptyMessage4: String? = null,

        @Json(name = "EmptyMessage_1")
        val emptyMessage1: String? = null,

        @Json(name = "EmptyMessage_2")
        val emptyMessage2: String? = null,

        @Json(name = "CoursePaymentProcedureButton")
        val coursePaymentProcedureButton: String? = null,

        @Json(name = "HeaderTitle")
        val headerTitle: String? = null,

        @Json(name = "CoursePrize")
        val coursePrize: String? = null,

        @Json(name = "JoinDialogTitle2")
        val joinDialogTitle2: String? = null,

        @Json(name = "CourseButton")
        val courseButton: String? = null,

        @Json(name = "Courseinfo")
        val courseinfo: String? = null,

        @Json(name = "JoinDialogTitle")
        val joinDialogTitle: String? = null,

        @Json(name = "CourseParticipateButton")
        val courseParticipateButton: String? = null
)
