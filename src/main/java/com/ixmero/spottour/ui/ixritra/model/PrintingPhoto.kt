/*
 * Carries one photo chosen for printing, with its tour, spot, path, date, page and flags, and
 * passes it between Android components as a Parcelable. writeToParcel writes the five strings
 * first. Each nullable number or flag then goes out as a marker int, 0 for null or 1 for present,
 * followed by the value. CREATOR reads the fields back in exactly that order, so any field added
 * or moved must change in both places.
 */
package com.ixmero.spottour.ui.ixritra.model

import android.os.Parcel
import android.os.Parcelable
import ixritra.PhotoPosition

data class PrintingPhoto(
    //フォトID
    var id : String? = null,
    //ツアーID
    var tourId : String? = null,
    //スポットID
    var spotKey : String? = null,
    //スポット名
    var spotName : String? = null,
    //パス
    var path : String? = null,
    //日付
    var dateTime : Long? = null,
    //ジャケットの中の位置
    val state : Int? = null,
    //ページ
    var page : Int? = null,
    //編集・未編集（トリミング、画像加工済み）
    val isEdited : Boolean? = null,
    //印刷予約されているか
    val isCover : Boolean? = null,
) : Parcelable {
    //IntからenumのPhotoPositionに変換（1:CENTER、0:IN、それ以外:OUT）
    fun getStateFromInt(): PhotoPosition {
        // A null state also ends in OUT, because neither equality matches it.
        return when {
            state == 1 -> PhotoPosition.CENTER
            state == 0 -> PhotoPosition.IN
            else -> PhotoPosition.OUT
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.tourId)
        dest.writeString(this.spotKey)
        dest.writeString(this.spotName)
        dest.writeString(this.path)
        //Nullの場合は0のみ、値がある場合は1と値を保存
        when(dateTime){
            null -> dest.writeInt(0)
            else -> {dest.writeInt(1);dest.writeLong(dateTime!!)}
        }

        when(state){
            null -> dest.writeInt(0)
            else -> {dest.writeInt(1);dest.writeInt(state)}
        }

        when(page){
            null -> dest.writeInt(0)
            else -> {dest.writeInt(1);dest.writeInt(page!!)}
        }

        // Each flag is stored as a second int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        when(isEdited){
            null -> dest.writeInt(0)
            else -> {dest.writeInt(1);dest.writeInt(if (isEdited == true) 1 else 0)}
        }

        when(isCover){
            null -> {dest.writeInt(0)}
            else -> {dest.writeInt(1);dest.writeInt(if (isCover == true) 1 else 0)}
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintingPhoto> {
            override fun createFromParcel(parcel: Parcel): PrintingPhoto {
                val id = parcel.readString()
                val tourId = parcel.readString()
                val spotKey = parcel.readString()
                val spotName = parcel.readString()
                val path = parcel.readString()
                // Each marker decides whether a value follows, and a marker of 0 reads nothing
                // more, which keeps the read position aligned with what writeToParcel wrote.
                val dateTime = if (parcel.readInt() == 0) null
                    else parcel.readLong()
                val state = if (parcel.readInt() == 0) null
                    else parcel.readInt()
                val page = if (parcel.readInt() == 0) null
                    else parcel.readInt()
                val isEdited = if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0
                val isCover = if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0
                // The arguments follow the constructor's declared order, so state and page land in
                // their own fields.
                return PrintingPhoto(id, tourId, spotKey, spotName, path, dateTime, state, page, isEdited, isCover)
            }

            override fun newArray(size: Int): Array<PrintingPhoto?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
