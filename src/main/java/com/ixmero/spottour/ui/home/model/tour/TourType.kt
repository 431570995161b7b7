/*
 * Defines the item kinds of a stamp rally list as one sealed Parcelable type, so a loading row, an
 * ad row and a tour row can share a single list and be passed through Bundles or Intents. Each
 * variant writes its fields to a Parcel by hand, and its nested Creator reads them back, so the
 * write order and the read order must match field for field. Nullable numbers, booleans, nested
 * objects and lists are each preceded by a presence flag that the reader checks before it reads
 * the value. Two enums at the end label a rally's schedule state and the user's join state.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * スタンプラリーのリスト用のタイプ
 */
sealed class TourType : Parcelable {

    /**
     * ローディング
     */
    data class Loading(val loading : Boolean = false) : TourType(){

        /**
         * The Boolean is stored as an Int, 1 for true and 0 for false, because that is the only
         * form Creator reads back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds a Loading from the single int written by writeToParcel.
         */
        class Creator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Any nonzero value decodes as true, so a stored 1 gives Loading(true) and a
                // stored 0 gives Loading(false).
                return Loading(parcel.readInt() != 0)
            }

            /**
             * Returns an array of the requested length filled with nulls, as the
             * Parcelable.Creator contract allows.
             */
            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = Creator()
        }
    }

    /**
     * An advertisement row; its var fields can be changed after creation, and every field survives
     * a round trip through writeToParcel and Creator.
     */
    data class Ad(
            val id: String? = "",
            val image_url: String? = "",
            val title: String? = "",
            val text: String? = "",
            val stamprally_id: String? = "",
            val url: String? = "",
            val index: Int? = 0,
            var interval: Int? = 0,
            var is_hidden: Int = 0,
            var last_sent_dt: String? = "",
            var clicked_dt: String? = "",
            val checkck_cd: String? = ""
    ) : TourType(), Parcelable {

        /**
         * Fields are written in constructor order because Creator passes the values back
         * positionally; moving any line here without moving the matching read shifts every later
         * field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so String fields need no
            // separate presence flag.
            parcel.writeString(id)
            parcel.writeString(image_url)
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(stamprally_id)
            parcel.writeString(url)
            // null なら 0、値があれば 1 の後に値を書き込む
            val index = this.index
            // For example, index = 5 writes the ints 1 then 5, while index = null writes only 0,
            // so the reader consumes one or two ints depending on the flag.
            if (index == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(index)
            }
            val interval = this.interval
            if (interval == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(interval)
            }
            // is_hidden is non-null, so it is written without a presence flag and read back with a
            // single readInt.
            parcel.writeInt(is_hidden)
            parcel.writeString(last_sent_dt)
            parcel.writeString(clicked_dt)
            parcel.writeString(checkck_cd)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the same twelve values in the order writeToParcel wrote them.
         */
        class Creator : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                // Kotlin evaluates arguments left to right, so each "readInt() == 0 then null else
                // readInt()" pair first consumes the flag and then, only when the flag is nonzero,
                // the value after it.
                return Ad(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Ad?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ad> = Creator()
        }
    }

    /**
     * スタンプラリーリストを構成するデータの塊
     */
    data class Tour(
            var stampRallyId: String? = null,
            val publicId: String? = null,
            val checkCd: String? = null,
            val checkCd2: String? = null,
            val isMaintenance: Int? = null,
            val isRequiredStamp: Int? = null,
            val mustAcquisitionCount: Int? = null,
            val status: Int? = null,
            val imageUrl: String? = null,
            val title: String? = null,
            val address: String? = null,
            val period: String? = null,
            val openStartDt: String? = null,
            val openEndDt: String? = null,
            val spotData: List<SpotData>? = null,
            val tourType: String? = null,
            val isSpotAcquisitionOrder: String? = null,
            val isReleased: Int? = null,
            val isPrivate: Int? = null,
            val stampRallyMode: String? = null,
            val stampImageZipUrl: String? = null,
            var stampImageUpdateDt: String? = null,
            val stampBackgroundImageName: String? = null,
            val stampListFontColor: String? = null,
            val detail: Detail? = null,
            val prize: Prize? = null,
            val map: Map? = null,
            val price: String? = null,
            val tax: String? = null,
            var isJoining: String? = null,
            var isSuspending: String? = null,
            var isPurchased: String? = null,
            val limitedOption: LimitedOption? = null,
            val ixriTra: IxriTra? = null,
            val gpsSettings: GpsSettings? = null,
            val lastUpdateDt: String? = null,
            val recommend: List<Recommend>? = null,
            val sortIdx: Int? = null,
            val tourSet: TourSet? = null,
            val wifi: Wifi? = null,
            val isLogicalDeleted: Boolean? = null,
            var updateStampImage: Boolean? = null,
            var distance: Float? = null
    ) : TourType(), Parcelable {

        // The layout writes strings directly, nullable numbers as flag plus value, nested objects
        // as flag plus their own writeToParcel output, and lists as flag, size, then each element;
        // Creator mirrors this exact sequence.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stampRallyId)
            parcel.writeString(publicId)
            parcel.writeString(checkCd)
            parcel.writeString(checkCd2)
            // null 許容の値は 0(null) / 1(値あり) のフラグの後に値を書き込む
            val isMaintenance = this.isMaintenance
            if (isMaintenance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isMaintenance)
            }
            val isRequiredStamp = this.isRequiredStamp
            if (isRequiredStamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isRequiredStamp)
            }
            val mustAcquisitionCount = this.mustAcquisitionCount
            if (mustAcquisitionCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mustAcquisitionCount)
            }
            val status = this.status
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(imageUrl)
            parcel.writeString(title)
            parcel.writeString(address)
            parcel.writeString(period)
            parcel.writeString(openStartDt)
            parcel.writeString(openEndDt)
            // A null list writes only 0, while a list of two spots writes 1, then 2, then both
            // spots' own data, so null and empty lists stay distinguishable after reading.
            val spotData = this.spotData
            if (spotData == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(spotData.size)
                // Each spot writes itself inline, so the reader must use a creator that consumes
                // exactly what SpotData.writeToParcel produces.
                for (data in spotData) {
                    data.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(tourType)
            parcel.writeString(isSpotAcquisitionOrder)
            val isReleased = this.isReleased
            if (isReleased == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isReleased)
            }
            val isPrivate = this.isPrivate
            if (isPrivate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isPrivate)
            }
            parcel.writeString(stampRallyMode)
            parcel.writeString(stampImageZipUrl)
            parcel.writeString(stampImageUpdateDt)
            parcel.writeString(stampBackgroundImageName)
            parcel.writeString(stampListFontColor)
            // Nested objects are written inline rather than through writeParcelable, so no class
            // name is stored and the reader has to call the matching creator directly.
            val detail = this.detail
            if (detail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                detail.writeToParcel(parcel, flags)
            }
            val prize = this.prize
            if (prize == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                prize.writeToParcel(parcel, flags)
            }
            val map = this.map
            if (map == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                map.writeToParcel(parcel, flags)
            }
            parcel.writeString(price)
            parcel.writeString(tax)
            parcel.writeString(isJoining)
            parcel.writeString(isSuspending)
            parcel.writeString(isPurchased)
            val limitedOption = this.limitedOption
            if (limitedOption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                limitedOption.writeToParcel(parcel, flags)
            }
            val ixriTra = this.ixriTra
            if (ixriTra == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ixriTra.writeToParcel(parcel, flags)
            }
            val gpsSettings = this.gpsSettings
            if (gpsSettings == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                gpsSettings.writeToParcel(parcel, flags)
            }
            parcel.writeString(lastUpdateDt)
            // Recommendations use the same flag, size and elements layout as spotData.
            val recommend = this.recommend
            if (recommend == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(recommend.size)
                for (item in recommend) {
                    item.writeToParcel(parcel, flags)
                }
            }
            val sortIdx = this.sortIdx
            if (sortIdx == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sortIdx)
            }
            val tourSet = this.tourSet
            if (tourSet == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tourSet.writeToParcel(parcel, flags)
            }
            val wifi = this.wifi
            if (wifi == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                wifi.writeToParcel(parcel, flags)
            }
            // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so true writes
            // 1,1, false writes 1,0 and null writes just 0.
            val isLogicalDeleted = this.isLogicalDeleted
            if (isLogicalDeleted == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isLogicalDeleted) 1 else 0)
            }
            val updateStampImage = this.updateStampImage
            if (updateStampImage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (updateStampImage) 1 else 0)
            }
            // distance is the last field, so returning early after the null flag skips nothing
            // that the reader expects.
            val distance = this.distance
            if (distance == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            // writeFloat pairs with readFloat in Creator, and reading this slot with readInt would
            // misinterpret the bits.
            parcel.writeFloat(distance)
        }

        // 0 declares that the written data holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Tour> {
            /**
             * Arguments are given positionally in constructor order, so this list must follow
             * writeToParcel exactly; one missed or extra read shifts every later field onto the
             * wrong parameter.
             */
            override fun createFromParcel(parcel: Parcel): Tour {
                return Tour(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size is read only after a nonzero flag, and the list is presized to
                        // it before the elements are read one by one.
                        val size = parcel.readInt()
                        val list = ArrayList<SpotData>(size)
                        for (i in 0 until size) {
                            // SpotData is read through its CREATOR field, while the other nested
                            // types below go through parcelableCreator, which looks up the CREATOR
                            // of the reified type.
                            list.add(SpotData.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Detail>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Prize.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Map>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<LimitedOption>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<IxriTra>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<GpsSettings>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This branch follows the same steps as the spotData one: it reads the
                        // size first, then that many Recommend items with their own creator.
                        val size = parcel.readInt()
                        val list = ArrayList<Recommend>(size)
                        for (i in 0 until size) {
                            list.add(parcelableCreator<Recommend>().createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<TourSet>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Wifi>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            /**
             * As in the other variants, this returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Tour?> {
                return arrayOfNulls(size)
            }
        }

        // Exposed the same way as the other variants' CREATOR, so Android can find it as a static
        // field.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tour> = Creator()
        }
    }

    /**
     * スタンプラリーの開催状態
     */
    enum class Status {
        //開催予定
        WILL_START,
        //開始
        START,
        //終了間近
        WILL_END,
        //終了
        END
    }

    /**
     * 参加ステータス
     */
    enum class JoinStatus {
        //開始前
        WILL_START,
        //参加できるスタンプラリー
        JOIN_ABLE,
        //参加可能だけど購入が必要なスタンプラリー
        JOIN_ABLE_WITH_PAY,
        //参加済みスタンプラリー
        ALREADY_JOIN,
        //終了したスタンプラリー
        ENDED,
    }
}
