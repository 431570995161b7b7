/*
 * Carries a stamp rally's id, title, spots, printing photos and type across a Parcel.
 * writeToParcel puts a 0/1 presence flag before each nullable int or list, and writes the type as
 * its enum name. Creator.createFromParcel reads the fields back in that same order, so a change to
 * either side must be mirrored in the other.
 */
package com.ixmero.spottour.ui.ixritra.model

import android.os.Parcel
import android.os.Parcelable

import jh.IxriTraType as GetAccompaniesUseCase

data class SpotTour (
    val stamprallyId: Int? = null,
    val title: String? = null,
    val allSpots: List<AllSpot>? = null,
    val printingPhotos: List<PrintingPhoto>? = null,
    val type: GetAccompaniesUseCase = GetAccompaniesUseCase.ALL
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // 次に保存する情報をセットしていく
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks null and a 1 means the value follows, so stamprallyId 5 is written as 1 then
        // 5.
        if (stamprallyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stamprallyId)
        }
        dest.writeString(title)
        if (allSpots == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many AllSpot reads to
            // repeat.
            dest.writeInt(allSpots.size)
            allSpots.forEach { it.writeToParcel(dest, flags) }
        }

        if (printingPhotos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(printingPhotos.size)
            printingPhotos.forEach { it.writeToParcel(dest, flags) }
        }
        // The name is read back with valueOf, which throws IllegalArgumentException if it matches
        // no constant.
        dest.writeString(type.name)
    }

    // Entityを復元する時に呼ばれるクラス
    class Creator : Parcelable.Creator<SpotTour> {

        // ここにParcelから読み取る処理を記述
        override fun createFromParcel(parcel: Parcel): SpotTour = SpotTour(
            parcel.run{
                if(readInt() == 0) null else readInt()
            },
            parcel.readString(),
            parcel.run{
                if(readInt() == 0) null else mutableListOf<AllSpot>().apply{ repeat(readInt()) { add(AllSpot.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.run{
                if(readInt() == 0) null else mutableListOf<PrintingPhoto>().apply{ repeat(readInt()) { add(PrintingPhoto.CREATOR.createFromParcel(parcel)) } }
            },
            GetAccompaniesUseCase.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<SpotTour?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotTour> = Creator()
    }
}
