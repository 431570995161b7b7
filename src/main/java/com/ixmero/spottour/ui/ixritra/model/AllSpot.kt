/*
 * Carries a spot's key, name, timing values, photo list and tour id between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable number, and the photo list, is written after an Int flag: 0 means null and
 * 1 means a value follows. Photos are written inline by AllSpotPhoto.writeToParcel and read back
 * by AllSpotPhoto.createFromParcel, so this format depends on that class's layout.
 */
package com.ixmero.spottour.ui.ixritra.model

import android.os.Parcel
import android.os.Parcelable

data class AllSpot(val spotKey: String? = null, val spotName: String? = null,
val lastModified: String? = null, val centerTimeRange: Int? = null,
val nearInDate: Long? = null, val spotPhoto: List<AllSpotPhoto>? = null,  var tourId : String? = null): Parcelable   {

    // Parcelableを実装しているため必要
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spotKey)
        dest.writeString(spotName)
        dest.writeString(lastModified)

        // For null only the flag 0 is written; otherwise the flag 1 is followed by the value, so
        // 30 becomes the ints 1, 30.
        if (centerTimeRange == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            centerTimeRange?.let { dest.writeInt(it) }
        }

        if (nearInDate == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeLong(nearInDate)
        }

        if (spotPhoto == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            // The count tells the reader how many nested photo records follow; an empty list is
            // written as 1, 0 and nothing else.
            dest.writeInt(spotPhoto.size)
            for (value in spotPhoto) {
                value.writeToParcel(dest, flags)
            }
        }

        dest.writeString(tourId)

    }

    companion object CREATOR : Parcelable.Creator<AllSpot> {
        override fun createFromParcel(parcel: Parcel): AllSpot {

            return AllSpot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // A listSize of 0 makes the range 0..-1 empty, which yields an empty list
                    // rather than null.
                    val listSize = parcel.readInt()
                    val spotPhoto: MutableList<AllSpotPhoto> = mutableListOf()
                    for (i in 0..listSize - 1) {
                        spotPhoto += AllSpotPhoto.createFromParcel(parcel)
                    }
                    spotPhoto
                },
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<AllSpot?> {
            return arrayOfNulls(size)
        }

    }

}
