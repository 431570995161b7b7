/*
 * Carries link, image, company, phone, text, movie and required-time fields as one immutable
 * value.
 */
package com.ixmero.presentation.component.tour.model

/**
 * Every field defaults to null, so any subset may be given; hours and minutes stay separate
 * integers.
 */
data class DetailModel (
        val siteUrlName: String? = null,
        val siteUrl: String? = null,
        val contactUrlName: String? = null,
        val contactUrl: String? = null,
        val imageUrl: String? = null,
        val company: String? = null,
        val tel: String? = null,
        val text:String? = null,
        val movieId:String? = null,
        val movieUrl:String? = null,
        val movieAutoPlay:String? = null,
        val requiredHour:Int? = null,
        val requiredMin:Int? = null,
        val transportationFlag:String? = null
)
