/*
 * Models a tour prize that arrives as string and integer codes, and adds extension checks that
 * read those codes and a Parcelable implementation for passing a Prize between Android components.
 * The PrizeAcquisition enum supplies the string codes matched against acquisitionMode. The status
 * checks compare against positions of Status constants. writeToParcel and CREATOR.createFromParcel
 * form a pair: every field is written and read back in one fixed order, and the nullable Int
 * fields and the spotData list are each preceded by a 0/1 presence flag. Any field that is added
 * or moved must change both sides together.
 */
package com.ixmero.spottour.ui.home.model.tour

import android.os.Parcel
import android.os.Parcelable

/**
 * Each constant's value is the string code expected in Prize.acquisitionMode, and most checks
 * below compare against value, so the codes rather than the declaration order decide the matches.
 */
enum class PrizeAcquisition(val value : String) {
    BEACON("0"),
    PASS_CODE("1"),
    DIGITAL("2"),
    NO_PRIZE("3"),
    MULTI_PRIZE("5")
}

/**
 * Compares against NO_PRIZE's ordinal rendered as text, which is "3" here and so equals its value;
 * any other mode, including null, counts as having a prize.
 */
fun Prize.hasPrize() : Boolean {
    return this.acquisitionMode != PrizeAcquisition.NO_PRIZE.ordinal.toString()
}

fun Prize.isDigitalPrize() : Boolean {
    return this.acquisitionMode == PrizeAcquisition.DIGITAL.value
}

fun Prize.isBeaconPrize() : Boolean {
    return this.acquisitionMode == PrizeAcquisition.BEACON.value
}

fun Prize.isPassCodePrize() : Boolean {
    return this.acquisitionMode == PrizeAcquisition.PASS_CODE.value
}

/**
 * Status constants are compared by ordinal, so status holds a declaration position in Status, and
 * reordering Status would change which numbers match.
 */
fun Prize.isAlreadyAccepted() : Boolean {
    return this.status == Status.ALREADY_ACCEPT.ordinal
}

fun Prize.isAcceptable() : Boolean {
    return this.status == Status.ACCEPTABLE.ordinal
}

/**
 * Only the exact text "1" means purchased, and in isPrizeFree only the exact "0" means free; null
 * or text such as "0.00" gives false.
 */
fun Prize.isPrizePurchased() : Boolean {
    return this.isPurchased == "1"
}

fun Prize.isPrizeFree() : Boolean {
    return this.price == "0"
}

fun Prize.isMultiPrize() : Boolean {
    return this.acquisitionMode == PrizeAcquisition.MULTI_PRIZE.value
}

/**
 * Every field is nullable with a null default, so a Prize can be built empty and filled from
 * partial data.
 */
data class Prize (
    var acquisitionMode : String? = null,
    var imageUrl : String? = null,
    var expirationText : String? = null,
    var placeNm : String? = null,
    var text : String? = null,
    var title : String? = null,
    var passCode : String? = null,
    var acquisitionDt : String? = null,
    var status: Int? = null,
    var isWebView : String? = null,
    var prizeUrl : String? = null,
    var price : String? = null,
    var tax : String? = null,
    var isPurchased : String? = null,
    var richTextUrl : String? = null,
    var prizeId : String? = null,
    var movieId : String? = null,
    var movieUrl : String? = null,
    var spotData : List<SpotData>? = null,
    var mustAcquisitionCount : Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Prize> {
        override fun createFromParcel(parcel: Parcel): Prize {
            val acquisitionMode = parcel.readString()
            val imageUrl = parcel.readString()
            val expirationText = parcel.readString()
            val placeNm = parcel.readString()
            val text = parcel.readString()
            val title = parcel.readString()
            val passCode = parcel.readString()
            val acquisitionDt = parcel.readString()
            // Reads the presence flag first and the value only when the flag is nonzero, mirroring
            // writeToParcel; for example, a status of 2 arrives as 1 then 2, while null arrives as
            // a single 0.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val isWebView = parcel.readString()
            val prizeUrl = parcel.readString()
            val price = parcel.readString()
            val tax = parcel.readString()
            val isPurchased = parcel.readString()
            val richTextUrl = parcel.readString()
            val prizeId = parcel.readString()
            val movieId = parcel.readString()
            val movieUrl = parcel.readString()
            // The list comes back as a flag, an element count, then that many SpotData records
            // read in sequence by SpotData.CREATOR.
            val spotData = if (parcel.readInt() == 0) null else ArrayList<SpotData>().also {
                // Array serves only to repeat the read count times; the values it collects are
                // discarded.
                Array(parcel.readInt()) { _ ->
                    it.add(SpotData.CREATOR.createFromParcel(parcel))
                }
            }
            val mustAcquisitionCount = if (parcel.readInt() == 0) null else parcel.readInt()

            return Prize(
                acquisitionMode,
                imageUrl,
                expirationText,
                placeNm,
                text,
                title,
                passCode,
                acquisitionDt,
                status,
                isWebView,
                prizeUrl,
                price,
                tax,
                isPurchased,
                richTextUrl,
                prizeId,
                movieId,
                movieUrl,
                spotData,
                mustAcquisitionCount)
        }

        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(acquisitionMode)
            writeString(imageUrl)
            writeString(expirationText)
            writeString(placeNm)
            writeString(text)
            writeString(title)
            writeString(passCode)
            writeString(acquisitionDt)
            // Nullable ints are written as a presence flag followed by the value
            val status = this@Prize.status
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            writeString(isWebView)
            writeString(prizeUrl)
            writeString(price)
            writeString(tax)
            writeString(isPurchased)
            writeString(richTextUrl)
            writeString(prizeId)
            writeString(movieId)
            writeString(movieUrl)
            // Writes 0 for a null list; otherwise it writes 1, then the size, then each element
            // through its own writeToParcel, in the order createFromParcel reads them back.
            if (this@Prize.spotData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@Prize.spotData!!.size)
                this@Prize.spotData!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // Copied into a local because a mutable property cannot be smart-cast after the null
            // check, which writeInt needs.
            val mustAcquisitionCount = this@Prize.mustAcquisitionCount
            if (mustAcquisitionCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mustAcquisitionCount)
            }
        }
    }
}
