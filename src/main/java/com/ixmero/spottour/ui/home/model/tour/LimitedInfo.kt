/*
 * Holds a parcelable item's title, image, text and movie details, and every field defaults to null
 * when absent.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LimitedInfo(
    val id: Int? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val movieUrl: String? = null,
    val movieId: String? = null,
    val movieAutoPlay: String? = null,
) : Parcelable
