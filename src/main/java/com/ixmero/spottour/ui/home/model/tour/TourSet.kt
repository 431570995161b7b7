/*
 * Parcelable holder for one withtour_info_id string, which defaults to empty.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourSet(val withtour_info_id: String? = "") : Parcelable
