/*
 * Holds detail values: site and contact links with display names, company, phone, text, movie
 * settings, and a required time split into hours and minutes; every field defaults to null, and
 * movieAutoPlay and transportationFlag are strings.
 */
package com.ixmero.local.component.tour.model

data class DetailCache(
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
