/*
 * Describes one photo of a spot (state, times, file path, printed and edited marks, spot and tour
 * ids, and page) and moves it through a Parcel. writeToParcel and createFromParcel must agree
 * field by field. Strings are written directly, while each nullable number or Boolean gets an Int
 * flag first: 0 for null and 1 for a value. AllSpot embeds these records one after another inside
 * its own parcel, so changing this layout also changes what AllSpot reads.
 */
package com.ixmero.spottour.ui.ixritra.model

import android.os.Parcel
import android.os.Parcelable

data class AllSpotPhoto(val id: String? = null, val state: Int? = null,
val dateTime: Long? = null, val path: String? = null, var  isPrinted: Boolean? = null,
val nearInDate: Long? = null, val spotName: String? = null, val spotKey: String? = null, val tourId: String? = null, val isEdited: Boolean? = false, val page: Int? = null): Parcelable   {

    // Parcelableを実装しているため必要
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        if (state == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            state?.let { dest.writeInt(it) }
        }
        if (dateTime == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dateTime?.let { dest.writeLong(it) }
        }

        dest.writeString(path)

        // A Boolean takes two ints, the flag and then 1 for true or 0 for false, so true is stored
        // as 1, 1 and false as 1, 0.
        if (isPrinted == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (isPrinted!!) 1 else 0)
        }

        if (nearInDate == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            nearInDate?.let { dest.writeLong(it) }
        }

        dest.writeString(spotName)
        dest.writeString(spotKey)
        dest.writeString(tourId)

        if (isEdited == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (isEdited!!) 1 else 0)
        }

        if (page == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            page?.let { dest.writeInt(it) }
        }

    }

    companion object CREATOR : Parcelable.Creator<AllSpotPhoto> {
        override fun createFromParcel(parcel: Parcel): AllSpotPhoto {

            // Arguments are read in constructor order, which matches the write order; for
            // Booleans, any second int other than 0 reads as true.
            return AllSpotPhoto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else if(parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else if(parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) null else parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<AllSpotPhoto?> {
            return arrayOfNulls(size)
        }
    }

}
