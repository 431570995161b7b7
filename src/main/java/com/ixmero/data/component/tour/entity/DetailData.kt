/*
 * Holds a tour's optional detail values: links, image, company, phone, text, movie settings,
 * required hours and minutes, and a transportation flag.
 */
package com.ixmero.data.component.tour.entity

/**
 * Every property is nullable and defaults to null, so any subset may be supplied.
 */
data class DetailData(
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
