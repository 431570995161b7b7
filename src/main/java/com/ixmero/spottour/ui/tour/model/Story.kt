/*
 * Holds one story's data; every field is nullable and defaults to null.
 */
package com.ixmero.spottour.ui.tour.model

data class Story (
    val id: Int? = null,
    val image: String? = null,
    val text: String? = null,
    val title: String? = null,
    // 解放された日付
    val collectDate: String? = null
)
