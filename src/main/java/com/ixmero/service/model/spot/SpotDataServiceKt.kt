/*
 * Extension functions that pick spots for location and stamp features and test a spot's state. The
 * three list functions filter the spots and measure each one's distance to the current location
 * with Location.distanceBetween. They write that distance back onto the spot and return the kept
 * spots sorted nearest first. Stamp eligibility combines the prize, acquisition, open-date and
 * time-window checks, so its result depends on the system clock at the moment it is called.
 */
package com.ixmero.service.model.spot

import android.location.Location
import app.support.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import timeutil.TimeUtils

/**
 * 緯度・経度から範囲内のスポット情報を取得する(順序は近い順)
 */
@Suppress("SameParameterValue")
fun List<SpotDataService>.getInRangeSpots(currentLocation: Location): List<SpotDataService> {

    val lstResult: MutableList<SpotDataService> = ArrayList()

    // 賞品を除いたスポットに取得
    val normalSpots = filter { !it.isPrize() }

    // 距離の計算
    for (spot in normalSpots) {
        // A null latitude or longitude throws at the non-null assertion below, and the catch drops
        // that spot from the result without setting its distance.
        try {
            val results = FloatArray(3)
            val lat = spot.latitude!!
            val lon = spot.longitude!!
            Location.distanceBetween(lat, lon, currentLocation.latitude, currentLocation.longitude, results)
            lstResult.add(spot)
            // The distance is stored on the spot object itself, so callers see the spot changed
            // and the final sort reads this field.
            spot.distance = results[0]
        } catch (ex: Exception) {
            // Do nothing
        }
    }

    // 距離でsortした結果を返す
    return lstResult.sortedWith { o1, o2 ->
        compareValues(
            o1.distance,
            o2.distance
        )
    }
}

/**
 * スタンプの取得を許可する範囲内のスポット情報を取得する(順序は近い順)
 */
@Suppress("SameParameterValue")
fun List<SpotDataService>.getNearestSpots(currentLocation: Location, tourId: Int): List<SpotDataService> {

    val lstResult: MutableList<SpotDataService> = ArrayList()

    // スタンプの取得が可能なスポットに絞り込む
    val spots = filter { it.isApplicableForStamp() }

    // これまでの最短距離 (未計算は-1)
    var after: Float = -1f

    for (spot in spots) {
        try {
            val results = FloatArray(3)
            val lat = spot.latitude!!
            val lon = spot.longitude!!
            Location.distanceBetween(lat, lon, currentLocation.latitude, currentLocation.longitude, results)

            // The first measured spot seeds the running minimum, so it is always added.
            if (after == -1f) {
                after = results[0]
            }
            // A spot is kept only when it is no farther than every spot kept before it, so the
            // result depends on list order: distances 50, 30, 40, 20 keep 50, 30 and 20, which are
            // returned as 20, 30, 50.
            if (results[0] <= after) {
                lstResult.add(spot)
                after = results[0]
            }
            // Distance and tourId are set on every measured spot, including spots that were not
            // kept.
            spot.distance = results[0]
            spot.tourId = tourId
        } catch (ignored: Exception) {
            // Do nothing
        }
    }

    // 距離でsortした結果を返す
    return lstResult.sortedWith { o1, o2 ->
        compareValues(
            o1.distance,
            o2.distance
        )
    }
}

/**
 * 緯度・経度から範囲内のスポット情報を取得する(順序は近い順)
 */
@Suppress("SameParameterValue")
fun List<SpotDataService>.getSpots(currentLocation: Location): List<SpotDataService> {

    // Unlike getInRangeSpots, the candidates here are only stamp-eligible spots rather than all
    // non-prize spots.
    val lstResult: MutableList<SpotDataService> = ArrayList()

    // スタンプの取得が可能なスポットに絞り込む
    val spots = filter { it.isApplicableForStamp() }

    // 距離の計算
    for (spot in spots) {
        try {
            val results = FloatArray(3)
            val lat = spot.latitude!!
            val lon = spot.longitude!!
            Location.distanceBetween(lat, lon, currentLocation.latitude, currentLocation.longitude, results)
            lstResult.add(spot)
            spot.distance = results[0]
        } catch (ignored: Exception) {
        }
    }

    // 距離でsortした結果を返す
    return lstResult.sortedWith { o1, o2 ->
        compareValues(
            o1.distance,
            o2.distance
        )
    }
}

/**
 * 開催日の設定があるかを取得
 */
fun SpotDataService.hasDate(): Boolean = !fromDate.isNullOrBlank() || !toDate.isNullOrBlank()

/**
 * 開催時間の設定があるかを取得
 */
fun SpotDataService.hasTime(): Boolean = !fromTime.isNullOrBlank() && !toTime.isNullOrBlank()

/**
 * スポットが取得済かを取得
 */
fun SpotDataService.isAlreadyAcquisition(): Boolean =
    localAcquisitionDateTime != null && localAcquisitionDateTime != 0L && localAcquisitionDateTime != -1L

/**
 * スポットが取得済かを判定 (賞品の取得含まない)
 */
fun SpotDataService.isAlreadyAcquisitionSpot(): Boolean = isAlreadyAcquisition() && !isPrize()

/**
 * 取得が許可されているスポットかどうか取得する (賞品以外、期日内、時間内、スタンプ取得済でないもの)
 */
fun SpotDataService.isApplicableForStamp(): Boolean =
    !this.isPrize() && !isAlreadyAcquisition() && isInOpenDate() && isInSpotTime(System.currentTimeMillis())

/**
 * 決められた日付かどうか判定する
 */
fun SpotDataService.isInOpenDate(): Boolean {
    // ログ用情報
    val dataCode = this.spotName
    // 設定なしの場合はtrue
    if (!hasDate()) {
        return true
    }

    // Formatting today's date and parsing it back gives midnight of the current day in the default
    // time zone, which can be compared with the parsed bounds.
    val sdf = SimpleDateFormat("yyyyMMdd")
    val currentTime = sdf.parse(sdf.format(Date())).time

    val lngFromDate = DateUtils.parseTimeMillis(fromDate, "yyyyMMdd", "")
    val lngToDate = DateUtils.parseTimeMillis(toDate, "yyyyMMdd", "")

    // Both bounds are inclusive, so a spot whose from and to dates are both today stays open all
    // day.
    return lngFromDate <= currentTime && currentTime <= lngToDate
}

/**
 * 決められた時間かどうか判定する
 */
fun SpotDataService.isInSpotTime(nowMillis: Long): Boolean {

    // Unless both a start time and an end time are set, the spot counts as open at any time.
    if (hasTime()) {

        val currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.timeInMillis = nowMillis

        val sdfDay = SimpleDateFormat("yyyyMMdd")
        sdfDay.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val strDay = sdfDay.format(currentDateCalendar.time)

        // A null result from normalize falls back to 0.
        val intFromTime = (TimeUtils.normalize(strDay + fromTime))?.toInt() ?: 0
        val intToTime = (TimeUtils.normalize(strDay + toTime))?.toInt() ?: 0

        val calendarCurrent = Calendar.getInstance()
        calendarCurrent.timeInMillis = nowMillis

        // 現在時刻を取得
        val sdfTime = SimpleDateFormat("HHmmss")
        // The current time becomes an integer such as 143000 for 14:30:00 in the default time
        // zone, while the day above is formatted in Asia/Tokyo.
        val strTime = sdfTime.format(calendarCurrent.time)

        val intCurrentTime = strTime.toInt()

        // When the from value does not exceed the to value, the window is a same-day range with
        // inclusive bounds.
        if (intFromTime <= intToTime) {
            if (intFromTime > intCurrentTime || intCurrentTime > intToTime) {
                return false
            }
        } else {
            // Otherwise the window wraps past midnight: with from 220000 and to 020000, a current
            // time of 010000 stays open, while 120000 meets both tests and returns false.
            if (intFromTime > intCurrentTime && intCurrentTime > intToTime) {
                return false
            }
        }
    }
    return true
}

/**
 * 対象が賞品かを判定
 */
fun SpotDataService.isPrize(): Boolean = this.isPrizeSpot != null && this.isPrizeSpot == 1

/**
 * 対象が必須コースの対象されるものか判定
 */
fun SpotDataService.isRequired(): Boolean = this.isRequired != null && this.isRequired == 1

/**
 * 対象がTAGCASTのスポットか判定
 */
fun SpotDataService.isLanraDorSpot(): Boolean = this.spotId?.isNotEmpty() ?: false
