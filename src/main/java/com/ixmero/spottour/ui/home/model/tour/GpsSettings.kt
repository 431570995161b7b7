/*
 * Holds two GPS-related settings as nullable strings and makes them Parcelable, writing
 * isBackground then calcInterval; reading must keep that order.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable

// gps関連のデータ
data class GpsSettings(
        val isBackground: String? = null,
        val calcInterval: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isBackground)
        parcel.writeString(calcInterval)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GpsSettings> {
        override fun createFromParcel(parcel: Parcel): GpsSettings {
            // Reads the two strings back in the order writeToParcel wrote them.
            return GpsSettings(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GpsSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework finds CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GpsSettings> = Creator()
    }
}
