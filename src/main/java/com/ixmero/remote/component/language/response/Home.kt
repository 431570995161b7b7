/*
 * Holds string values that Moshi reads from a JSON object, mapping each PascalCase key named in
 * @Json onto the matching camelCase property of Home.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable String that defaults to null, so a key missing from the JSON leaves
 * that property null instead of failing the parse, and callers must handle null for each one.
 */
data class Home(
    @Json(name = "SortTypeNear") val sortTypeNear: String? = null,
    @Json(name = "TourZeroMessage") val tourZeroMessage: String? = null,
    @Json(name = "Recommended") val recommended: String? = null,
    @Json(name = "GpsErrorMessage") val gpsErrorMessage: String? = null,
    @Json(name = "SortTypePast") val sortTypePast: String? = null,
    @Json(name = "SortTypeParticipating") val sortTypeParticipating: String? = null,
    @Json(name = "CoachMark") val coachMark: String? = null,
    @Json(name = "CoachMarkSort") val coachMarkSort: String? = null,
    @Json(name = "SortTypeIndex") val sortTypeIndex: String? = null,
    @Json(name = "StatusSearchAccessCode") val statusSearchAccessCode: String? = null,
    @Json(name = "SortTypeAll") val sortTypeAll: String? = null,
    @Json(name = "GpsErrorTitle") val gpsErrorTitle: String? = null,
    @Json(name = "CoachMarkSortSecond") val coachMarkSortSecond: String? = null,
    @Json(name = "NearSortMessage") val nearSortMessage: String? = null,
)
