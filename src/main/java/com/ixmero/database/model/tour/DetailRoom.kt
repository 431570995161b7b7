/*
 * Holds one room's detail record as nullable fields, made serializable by kotlinx.serialization
 * for encoding and decoding.
 */
package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so it must always be supplied, even if null; every other field falls
 * back to null when omitted.
 */
@Serializable
data class DetailRoom(
    val id: Int?,
    val siteUrlName: String? = null,
    val siteUrl: String? = null,
    val contactUrlName: String? = null,
    val contactUrl: String? = null,
    val imageUrl: String? = null,
    val company: String? = null,
    val tel: String? = null,
    val text: String? = null,
    val movieId: String? = null,
    val movieUrl: String? = null,
    val movieAutoPlay: String? = null,
    val requiredHour: Int? = null,
    val requiredMin: Int? = null,
    val transportationFlag: String? = null
)
