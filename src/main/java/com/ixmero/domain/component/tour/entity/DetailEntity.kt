/*
 * Immutable data class holding one tour item's site and contact links, image, company, phone,
 * text, movie settings and required time.
 */
package com.ixmero.domain.component.tour.entity

/**
 * Every field is nullable and defaults to null; required time is split into separate hour and
 * minute integers, while flags stay strings.
 */
data class DetailEntity(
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
