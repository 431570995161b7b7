/*
 * Recommend is a nullable id and name pair that is made Parcelable by hand. writeToParcel writes a
 * 0/1 presence flag, then the id only when present, then the name, and Creator reads the fields
 * back in that same order.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable

data class Recommend(
    val id: Int? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先頭の0/1でidの有無を表す
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Recommend> {
        override fun createFromParcel(parcel: Parcel): Recommend {
            // The read order must mirror writeToParcel exactly. A flag of 0 yields a null id and
            // skips the id read, so the next read is the name.
            return Recommend(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Recommend?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommend> = Creator()
    }
}
