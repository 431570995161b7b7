/*
 * Extension predicates that derive a spot's kind and state from raw SpotData fields. Null-or-blank
 * string checks mark QR, Wifi, id and AR spots, fields equal to 1 mark required, prize and
 * QR-dialog spots, and isInSpotTime tests a daily time window. Some properties combine others,
 * such as isQRLanraDorSpot.
 */
package com.ixmero.spottour.ui.home.model.tour

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import timeutil.toTimeDigits

/**  日付が存在しているか */
fun SpotData.hasDate(): Boolean =
    !this.fromDate.isNullOrBlank() || !this.toDate.isNullOrBlank()

/**  時間設定が存在しているか */
fun SpotData.hasTime(): Boolean =
    !this.fromTime.isNullOrBlank() && !this.toTime.isNullOrBlank()

/**
 * True only when an acquisition time is set and the spot is not a prize spot, so prize spots never
 * count here.
 */
val SpotData.isAlreadyAcquisitionSpot: Boolean
    get() = isAlreadyAcquisition && !isPrize

val SpotData.isQRLanraDorSpot: Boolean
    get() = isQRSpot && isLanraDorSpot

/** 必須か */
val SpotData.isRequired: Boolean
    get() = this.isRequired == 1

/** 入手済みかどうか */
val SpotData.isAlreadyAcquisition: Boolean
    get() = this.localAcquisitionDateTime != null &&
      this.localAcquisitionDateTime != 0L && this.localAcquisitionDateTime != -1L

/** QRSpotか */
val SpotData.isQRSpot: Boolean
    get() = !this.qrPassword.isNullOrBlank()

/** Wifiを使うか */
val SpotData.isWifiSpot: Boolean
    get() = !this.wifiSsid.isNullOrBlank()

/** TagCastを使うか */
val SpotData.isLanraDorSpot: Boolean
    get() = !this.spotId.isNullOrBlank()

/** ARを使うか */
val SpotData.isAR: Boolean
    get() = !this.stampImagePhotoFrame.isNullOrBlank()

/** 限定情報が存在するか */
fun SpotData.hasLimitedInfo(): Boolean =
    !this.limitedInfo?.title.isNullOrBlank()

/** 時間内かどうか */
fun SpotData.isInSpotTime(timeMillis: Long): Boolean {
    // Unless both fromTime and toTime are non-blank, the spot counts as always open and the method
    // returns true.
    val hasTime = this.hasTime()
    if (hasTime) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // Today's date is formatted in Asia/Tokyo and prefixed to fromTime and toTime before
        // toTimeDigits; a null result becomes 0.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val todate = dateFormat.format(calendar.time)

        val from = "$todate${fromTime}".toTimeDigits()?.toInt() ?: 0
        val to = "$todate${toTime}".toTimeDigits()?.toInt() ?: 0

        val now = Calendar.getInstance()
        now.timeInMillis = timeMillis
        // The current time becomes an HHmmss number, so 09:30:00 becomes 93000.
        val nowTime = SimpleDateFormat("HHmmss").format(now.time).toInt()

        // fromがtoより後(日付をまたぐ)ケースも考慮
        val notIn = if (from <= to) {
            // For a same-day window, the time is outside if it is before from or after to. Both
            // bounds are inclusive.
            from > nowTime || nowTime > to
        } else {
            // For an overnight window with from 220000 and to 50000, the time 230000 is inside
            // because it is not before from.
            from > nowTime && nowTime > to
        }
        return !notIn
    }

    return true
}

/** 当選スポットかどうか */
val SpotData.isPrize: Boolean
    get() = this.isPrizeSpot == 1

/** QRダイアログ表示があるかどうか */
fun SpotData.showQRDialog(): Boolean =
    this.qrDialog == 1
