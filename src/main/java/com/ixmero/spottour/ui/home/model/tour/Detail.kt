/*
 * Describes a tour item's links, contact details, movie settings and travel time, and passes
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel walk the
 * fields in the same order with matching types, so adding, removing or reordering a field means
 * changing both. An extension function reports whether any travel time is set.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable

data class Detail(
        val siteUrlName: String? = null,
        val siteUrl: String? = null,
        val contactUrlName: String? = null,
        val contactUrl: String? = null,
        val imageUrl: String? = null,
        val company: String? = null,
        val tel: String? = null,
        val text: String? = null,
        val movieId: String? = null, val movieUrl: String? = null,
        val movieAutoPlay: String? = null,
        val requiredHour: Int? = null,
        val requiredMin: Int? = null,
        val transportationFlag: String? = null) : Parcelable {

    /**
     * Writes in constructor order, with the two nullable Ints between movieAutoPlay and
     * transportationFlag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteUrlName)
        parcel.writeString(siteUrl)
        parcel.writeString(contactUrlName)
        parcel.writeString(contactUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(company)
        parcel.writeString(tel)
        parcel.writeString(text)
        parcel.writeString(movieId)
        parcel.writeString(movieUrl)
        parcel.writeString(movieAutoPlay)
        // nullable ints are written as a presence flag followed by the value
        if (requiredHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredHour)
        }
        if (requiredMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredMin)
        }
        parcel.writeString(transportationFlag)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // Reads back in writeToParcel's order; a presence flag of 0 yields null without
            // reading a value.
            return Detail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }
}

/**
 * Null counts as zero, so hour null with minutes 30 gives true, while 0 and null gives false.
 */
fun Detail.haveTransportationTime(): Boolean =
        this.requiredHour ?: 0 > 0 || this.requiredMin ?: 0 > 0
