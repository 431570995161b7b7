/*
 * Holds one spot as a data class: the constructor's val fields carry what the server sent, the var
 * fields are filled in on the device, and isArrow sits in the class body, so equals, hashCode,
 * copy and toString ignore it. The init block derives the acquisition millis from the text time
 * once per construction. writeToParcel and CREATOR.createFromParcel form a pair that must keep
 * exactly the same field order, because a Parcel is read back in sequence with no names. A
 * constructor field added later must be written and read at the same position in both, or every
 * field after it shifts.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable
import app.support.DateUtils
import com.ixmero.service.model.spot.ScanType

/**
 * スポットのデータ (the spot of a tour as the screens show it). Mapped from SpotDataModel
 * (ModelMapper2 kind 4); the helpers in SpotData.kt read it. Fields after toDate are set on the
 * device: the acquisition time in millis (from localAcquisitionDt, Asia/Tokyo), whether the spot's
 * row is expanded (showFlag), the distance, the stamp found by a scan, the course order and the
 * QR text read for it (qrValue), and the tour's join flag (joinFlg, app/config2/IndexedFactoryB kind 21).
 * A Parcelable written field by field (TourType.Tour and Prize read it through CREATOR).
 */
data class SpotData(
    val nearPushRange: Int? = null,
    val latitude: Double? = null,
    val movieId: String? = null,
    val intentName: String? = null,
    val fromTime: String? = null,
    val sortIdx: String? = null,
    val mustAcquisitionNum: Int? = null,
    val isRequired: Int? = null,
    val company: String? = null,
    val tel: String? = null,
    val spotName: String? = null,
    val stampRange: Int? = null,
    val rssiLvl: Int? = null,
    val longitude: Double? = null,
    val stampImageComplete: String? = null,
    val address: String? = null,
    val spotId: String? = null,
    val intentUrl: String? = null,
    val isPrizeSpot: Int? = null,
    val imageUrl: String? = null,
    val stampImageBefore: String? = null,
    val movieUrl: String? = null,
    val acquisitionDt: String? = null,
    val localAcquisitionDt: String? = null,
    val spotPublicId: String? = null,
    val siteUrlName: String? = null,
    val spotText: String? = null,
    val siteUrl: String? = null,
    val limitedInfo: LimitedInfo? = null,
    val spotKey: String? = null,
    val toTime: String? = null,
    val stampImage: String? = null,
    val nearinRange: Int? = null,
    val movieAutoPlay: String? = null,
    val qrPassword: String? = null,
    val qrDialog: Int? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    var localAcquisitionDateTime: Long? = null,
    var showFlag: Boolean = false,
    var distance: Float? = null,
    var collectedTime: Long? = null,
    var entityNumber: String? = null,
    var tourId: Int? = null,
    var wifiSsid: String? = null,
    var scanType: ScanType? = null,
    var courseOrder: Int? = null,
    var stampImagePhotoFrame: String? = null,
    var stampPhotoframeCopyright: String? = null,
    var qrValue: String? = null,
    var joinFlg: String? = null,
) : Parcelable {

    // init runs on every construction, including createFromParcel and the data-class copy(); both
    // pass the existing millis through, so a parcelled or copied spot keeps its value and is not
    // parsed again, and copy(localAcquisitionDt = ...) alone leaves the old millis unless
    // localAcquisitionDateTime = null is passed as well. A null or blank text leaves the field
    // null.
    init {
        // The acquisition time in millis follows localAcquisitionDt unless it was given.
        if (localAcquisitionDateTime == null && !localAcquisitionDt.isNullOrBlank()) {
            // The value is computed only here and nothing recomputes it later, so a caller that
            // assigns localAcquisitionDateTime afterwards replaces the parsed value without any
            // check against localAcquisitionDt.
            localAcquisitionDateTime = DateUtils.parseTokyoTimeMillis(3, localAcquisitionDt)
        }
    }

    /** Set on the device for the list's arrow rows (SpotListAdapter view type 0); not parcelled. */
    var isArrow: Boolean = false

    /** Order of the spot in the tour list (the server's sort index). */
    val spotOrder: Int
        get() = sortIdx?.toIntOrNull() ?: 0

    // Nullable numbers and objects are written as a 0 flag when null, or a 1 flag and the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value: nearPushRange = 50 writes 1 and then 50, while null
        // writes only 0, so the reader must check the flag before it reads a value.
        nearPushRange.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // The same scheme applies to a Double: the flag is still an Int, and createFromParcel
        // reads it with readInt before readDouble.
        latitude.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(it) } }
        parcel.writeString(movieId)
        parcel.writeString(intentName)
        parcel.writeString(fromTime)
        parcel.writeString(sortIdx)
        mustAcquisitionNum.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // isRequired is parcelled as its raw Int, so a value such as 2 survives the round trip
        // even though isRequired(spot) treats only 1 as required.
        isRequired.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(company)
        parcel.writeString(tel)
        parcel.writeString(spotName)
        stampRange.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        rssiLvl.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        longitude.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(it) } }
        parcel.writeString(stampImageComplete)
        parcel.writeString(address)
        parcel.writeString(spotId)
        parcel.writeString(intentUrl)
        isPrizeSpot.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(imageUrl)
        parcel.writeString(stampImageBefore)
        parcel.writeString(movieUrl)
        parcel.writeString(acquisitionDt)
        parcel.writeString(localAcquisitionDt)
        parcel.writeString(spotPublicId)
        parcel.writeString(siteUrlName)
        parcel.writeString(spotText)
        parcel.writeString(siteUrl)
        // writeParcelable records either null or the object's class itself, so limitedInfo needs
        // no presence flag; the reader passes LimitedInfo's class loader so it can find that class
        // again.
        parcel.writeParcelable(limitedInfo, flags)
        parcel.writeString(spotKey)
        parcel.writeString(toTime)
        parcel.writeString(stampImage)
        nearinRange.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(movieAutoPlay)
        parcel.writeString(qrPassword)
        qrDialog.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        // The derived millis are parcelled too, so the init block on the reading side sees a
        // non-null value and skips parsing; only a spot that arrives with null here is parsed
        // again from localAcquisitionDt.
        localAcquisitionDateTime.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
        // showFlag is non-null, so it goes as a bare 1 or 0 with no presence flag, and the reader
        // treats any non-zero int as true.
        parcel.writeInt(if (showFlag) 1 else 0)
        distance.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(it) } }
        collectedTime.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
        parcel.writeString(entityNumber)
        tourId.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(wifiSsid)
        // The enum goes by its constant name, for example 1 and then the name string, and is
        // rebuilt with ScanType.valueOf, so reading depends on that name still being a ScanType
        // constant.
        scanType.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(it.name) } }
        courseOrder.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(stampImagePhotoFrame)
        parcel.writeString(stampPhotoframeCopyright)
        parcel.writeString(qrValue)
        // joinFlg is the last item, and createFromParcel stops at the same point; isArrow is never
        // written, so a rebuilt spot always starts with isArrow false.
        parcel.writeString(joinFlg)
    }

    // This returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Named CREATOR so that Android finds it as the static CREATOR field when it unparcels
    // SpotData; every value goes through the primary constructor, so the init block runs on each
    // rebuilt spot.
    companion object CREATOR : Parcelable.Creator<SpotData> {
        // Reads in the order writeToParcel writes.
        override fun createFromParcel(parcel: Parcel): SpotData = SpotData(
            nearPushRange = if (parcel.readInt() == 0) null else parcel.readInt(),
            latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
            movieId = parcel.readString(),
            intentName = parcel.readString(),
            fromTime = parcel.readString(),
            sortIdx = parcel.readString(),
            mustAcquisitionNum = if (parcel.readInt() == 0) null else parcel.readInt(),
            isRequired = if (parcel.readInt() == 0) null else parcel.readInt(),
            company = parcel.readString(),
            tel = parcel.readString(),
            spotName = parcel.readString(),
            stampRange = if (parcel.readInt() == 0) null else parcel.readInt(),
            rssiLvl = if (parcel.readInt() == 0) null else parcel.readInt(),
            longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
            stampImageComplete = parcel.readString(),
            address = parcel.readString(),
            spotId = parcel.readString(),
            intentUrl = parcel.readString(),
            isPrizeSpot = if (parcel.readInt() == 0) null else parcel.readInt(),
            imageUrl = parcel.readString(),
            stampImageBefore = parcel.readString(),
            movieUrl = parcel.readString(),
            acquisitionDt = parcel.readString(),
            localAcquisitionDt = parcel.readString(),
            spotPublicId = parcel.readString(),
            siteUrlName = parcel.readString(),
            spotText = parcel.readString(),
            siteUrl = parcel.readString(),
            limitedInfo = parcel.readParcelable(LimitedInfo::class.java.classLoader),
            spotKey = parcel.readString(),
            toTime = parcel.readString(),
            stampImage = parcel.readString(),
            nearinRange = if (parcel.readInt() == 0) null else parcel.readInt(),
            movieAutoPlay = parcel.readString(),
            qrPassword = parcel.readString(),
            qrDialog = if (parcel.readInt() == 0) null else parcel.readInt(),
            fromDate = parcel.readString(),
            toDate = parcel.readString(),
            localAcquisitionDateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            showFlag = parcel.readInt() != 0,
            distance = if (parcel.readInt() == 0) null else parcel.readFloat(),
            collectedTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            entityNumber = parcel.readString(),
            tourId = if (parcel.readInt() == 0) null else parcel.readInt(),
            wifiSsid = parcel.readString(),
            scanType = if (parcel.readInt() == 0) null else ScanType.valueOf(parcel.readString()!!),
            courseOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
            stampImagePhotoFrame = parcel.readString(),
            stampPhotoframeCopyright = parcel.readString(),
            qrValue = parcel.readString(),
            joinFlg = parcel.readString(),
        )

        /**
         * Returns an array of the requested size with every slot null, for Parcel code that reads
         * arrays of SpotData.
         */
        override fun newArray(size: Int): Array<SpotData?> = arrayOfNulls(size)
    }
}
