/*
 * Holds tour detail fields, each nullable with a null default: named site and contact links,
 * image, company, phone, text and movie.
 */
package com.ixmero.service.model.tour

data class DetailService(
    val siteUrlName: String? = null,
    val siteUrl: String? = null,
    val contactUrlName: String? = null,
    val contactUrl: String? = null,
    val imageUrl: String? = null,
    val company: String? = null,
    val tel: String? = null,
    val text: String? = null,
    val movieId: String? = null,
    val movieUrl: String? = null
)
