/*
 * Holds one badge record as mutable, nullable fields; only id has a default, zero.
 */
package com.ixmero.database.model.passport

import kotlinx.serialization.Serializable

/**
 * Serializable both by kotlinx.serialization and, through the supertype, by Java serialization.
 */
@Serializable
data class Badge(
    var id: Int?=0,
    var acquisition_dt: String?,
    var badge_file: String?,
    var badge_id: String?,
    var city_cd: String?,
    var country_cd: String?,
    var is_new_acquisition: String?,
    var popup_guide: String?,
    var sort_idx: Int?,
    var state_cd: String?
): java.io.Serializable
