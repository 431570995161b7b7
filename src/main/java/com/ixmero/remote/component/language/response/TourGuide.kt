/*
 * Holds optional text strings that Moshi reads from a JSON object, each property mapped from the
 * PascalCase key named in its @Json annotation. Every property is nullable and defaults to null,
 * so a key absent from the payload leaves that value null instead of failing the parse.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, and no field is
 * required, so callers must handle null for each.
 */
data class TourGuide(

    @Json(name = "DetailButton")
    val detailButton: String? = null,

    @Json(name = "GetPrizeMessage")
    val getPrizeMessage: String? = null,

    @Json(name = "MapButton")
    val mapButton: String? = null,

    @Json(name = "EmptyMessage1")
    val emptyMessage1: String? = null,

    @Json(name = "EmptyMessage2")
    val emptyMessage2: String? = null,

    @Json(name = "StampButton")
    val stampButton: String? = null,

    @Json(name = "GetLimitedInfoSpot")
    val getLimitedInfoSpot: String? = null,

    @Json(name = "CoachMark")
    val coachMark: String? = null,

    @Json(name = "GetPrizeButton")
    val getPrizeButton: String? = null,

    @Json(name = "MaintenanceMessage")
    val maintenanceMessage: String? = null,

    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,

    @Json(name = "CourseButton")
    val courseButton: String? = null,

    @Json(name = "IxritraButton")
    val ixritraButton: String? = null,

    @Json(name = "AnimationSkipButton")
    val animationSkipButton: String? = null,

    @Json(name = "StoryButton")
    val storyButton: String? = null
)
