/*
 * Holds a parcelable map image URL with an integer status, both null by default.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Map(
    val mapStatus: Int? = null,
    val imageUrl: String? = null,
) : Parcelable
