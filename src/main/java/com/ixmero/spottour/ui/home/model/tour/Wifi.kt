/*
 * Holds four optional Wi-Fi texts for a tour and makes them Parcelable so they can travel between
 * Android components. writeToParcel writes the strings in a fixed order, and the Creator reads
 * them back in that same order.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable

data class Wifi(
    val tourText: String? = null,
    val spotText: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the written properties must match [Creator.createFromParcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(tourText)
            writeString(spotText)
            writeString(licenseUrl)
            writeString(licenseUrlLabel)
        }
    }

    class Creator : Parcelable.Creator<Wifi> {
        override fun createFromParcel(parcel: Parcel): Wifi {
            // Positional arguments take the four reads in sequence: tourText, spotText,
            // licenseUrl, then licenseUrlLabel.
            return Wifi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Wifi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Wifi> = Creator()
    }

}
