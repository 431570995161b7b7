/*
 * Extension functions that turn a Tour's raw fields, mostly string or int flags compared against
 * "1", "0" or an enum ordinal, into yes/no answers used by the home screen. The completion checks
 * read the acquisition state of each entry in spotData. A minimum-acquisition count greater than
 * zero overrides the order-based and required-spot rules. Photobook timing combines makeInterval
 * and lastGeneratedDate through getNextIxriTraGeneratedTime. The list filters drop closed,
 * logically deleted or private tours, and other helpers cover the open period and the
 * tax-inclusive price.
 */
package com.ixmero.spottour.ui.home.model.tour

import com.ixmero.spottour.ui.home.model.tour.TourType.Status
import com.ixmero.spottour.ui.home.model.tour.TourType.Tour
import dateutil.utcStringToEpoch
import locale.AppLocale
import java.util.Calendar
import java.util.Date

/**
 * フォトブックを自動生成してよいか否か判定する.
 */
fun Tour.allowIxriTraGeneration(): Boolean {
    // フォトブックの自動生成間隔の設定が、無効を示す値.
    if (this.ixriTra?.makeInterval == "0") {
        // An interval of "0" blocks generation even if a last generated date is present.
        return false
    }
    val lastGeneratedDate = this.ixriTra?.lastGeneratedDate
    // A null or blank last generated date means generation is allowed at once.
    if (!lastGeneratedDate.isNullOrBlank()) {
        // A missing makeInterval gives 0 minutes, so the next generation time equals the last
        // generated date itself.
        val interval: Int = ixriTra?.makeInterval?.toInt() ?: 0
        // lastGeneratedDate is treated as epoch milliseconds, as getNextIxriTraGeneratedTime
        // passes it to Date.
        val lastGeneratedDate = ixriTra?.lastGeneratedDate?.toLong() ?: 0
        // 前回の生成日時＋ユーザーの設定した間隔時間を経過するか確認.
        // 経過していれば生成するのでtrueを返す.
        return Calendar.getInstance().timeInMillis > getNextIxriTraGeneratedTime(interval, lastGeneratedDate)
    } else {
        // 前回生成日時が未設定の場合は、生成するのでtrueを返す.
        return true
    }
}

/**
 * フォトブック生成の自動実行を「無効」にしているか否か.
 * @return true：無効、false：有効
 */
fun Tour.disableIxriTraGeneration(): Boolean {
    // フォトブックの自動生成間隔の設定が、無効を示す値.
    return this.ixriTra?.makeInterval == "0"
}

/**
 * フォトブックを次に作成する予定時間を取得する.
 * @return 次に作成を始める日時
 */
fun getNextIxriTraGeneratedTime(interval: Int, lastGeneratedDate: Long): Long {
    // Example: lastGeneratedDate 1,000,000 ms with interval 60 adds 3,600,000 ms, giving 4,600,000
    // ms.
    val parsingCalendar = Calendar.getInstance()
    // カレンダーの日付に、前回の生成実行日時をセット.
    parsingCalendar.time = Date(lastGeneratedDate)
    // 前回生成日時から、設定した間隔を分単位で足す.
    parsingCalendar.add(Calendar.MINUTE, interval)
    // The result is epoch milliseconds, the same unit as Calendar.getInstance().timeInMillis in
    // allowIxriTraGeneration.
    return parsingCalendar.time.time
}

/**
 * ツアー種別が"1"か否か判定する.
 */
fun Tour.isTourType(): Boolean {
    return this.tourType == "1"
}

/**
 * スポットの獲得順でツアーが構成されているか否か判定.
 */
fun Tour.isSpotAcquisitionOrder(): Boolean {
    return this.isSpotAcquisitionOrder == "1"
}

/**
 * Prize spots are skipped. A null or empty spotData counts as all acquired.
 */
fun Tour.isAcquiredAllSpots(): Boolean {
    return spotData?.all { spot ->
        isPrize(spot) || isAlreadyAcquisitionSpot(spot)
    } ?: true
}

/**
 * 複数賞品で完了条件を満たしたか否か判定する.
 * 最低獲得スポット数が設定されている場合は、最低獲得スポット数を満たせば達成とみなす.
 * @return 完了条件を満たしていればtrue.
 */
fun Tour.isCompletedForMultiPrize(): Boolean {
    // Uses the tour's own prize. A positive mustAcquisitionCount decides the result alone and
    // skips the order and required-spot rules.
    val prize = this.prize

    // 最低獲得スポット数が設定されている場合.
    prize?.mustAcquisitionCount?.let { must ->
        if (must > 0) {
            // Example: must 3 with 2 acquired spots gives false, and with 3 or more gives true.
            val acquisitedSpots = spotData?.filter { spot -> isAlreadyAcquisitionSpot(spot) } ?: arrayListOf()
            // 現在の獲得数が必要スポット数に達しているか判定する.
            return acquisitedSpots.isNotEmpty() && must <= acquisitedSpots.size
        }
    }

    // スポットの獲得順ツアー.
    if (isSpotAcquisitionOrder()) {
        return isCompletedOrder()
    }

    // 必須スポット設定ツアー.
    return isCompletedRequired()
}

fun Tour.isCompletedForMultiPrizes(prizes: List<Prize>): Boolean {
    // An empty prizes list returns false before any spot is checked. Only the first prize's
    // mustAcquisitionCount is used.
    val firstPrize = prizes.getOrNull(0) ?: return false

    // 最低獲得スポット数が設定されている場合.
    firstPrize.mustAcquisitionCount?.let { must ->
        if (must > 0) {
            val acquisitedSpots = spotData?.filter { spot -> isAlreadyAcquisitionSpot(spot) } ?: arrayListOf()
            // 現在の獲得数が必要スポット数に達しているか判定する.
            return acquisitedSpots.isNotEmpty() && must <= acquisitedSpots.size
        }
    }

    // スポットの獲得順ツアー.
    if (isSpotAcquisitionOrder()) {
        return isCompletedOrder()
    }

    // 必須スポット設定ツアー.
    return isCompletedRequired()
}

fun Tour.isCompletedForPrize(): Boolean {
    // Reads the minimum count from the tour itself rather than from a prize.
    this.mustAcquisitionCount?.let { must ->
        if (must > 0) {
            val acquisitedSpots = spotData?.filter { spot -> isAlreadyAcquisitionSpot(spot) } ?: arrayListOf()
            // 現在の獲得数が必要スポット数に達しているか判定する.
            return acquisitedSpots.isNotEmpty() && must <= acquisitedSpots.size
        }
    }

    // スポットの獲得順ツアー.
    if (isSpotAcquisitionOrder()) {
        return isCompletedOrder()
    }

    // 必須スポット設定ツアー.
    return isCompletedRequired()
}

/**
 * スポット獲得順ツアーでの完了判定.
 * @return 全ての必須スポットを獲得していればtrue、完了していなければfalseを返す.
 */
private fun Tour.isCompletedOrder():Boolean {
    // Prize spots and non-required spots never block completion. A null spotData counts as
    // completed.
    return spotData?.all { spot ->
        isPrize(spot) || !isRequired(spot) || isAlreadyAcquisitionSpot(spot)
    } ?: true
}

/**
 * 必須スポット型ツアーでの完了判定.
 * @return 必須スポットがない場合と、全ての必須スポットを獲得している場合はtrue.
 * 未獲得の必須スポットがある場合はfalse.
 */
private fun Tour.isCompletedRequired(): Boolean {
    return spotData?.all { spot ->
        isPrize(spot) || !isRequired(spot) || isAlreadyAcquisitionSpot(spot)
    } ?: true
}

/**
 * 全スポット獲得型ツアーでの完了判定.
 * @return 賞品以外の全スポットを獲得していればtrue、完了していなければfalseを返す.
 */
fun Tour.isCompletedForAll():Boolean {
    return spotData?.all { spot ->
        isPrize(spot) || isAlreadyAcquisitionSpot(spot)
    } ?: true
}

/**
 * 獲得順ツアーか否か判定.
 */
fun Tour.isCourseTypeOrder():Boolean {
    // Both tourType and isSpotAcquisitionOrder must equal "1".
    val isTourType = isTourType()
    val isSpotAcquisitionOrder = isSpotAcquisitionOrder()
    return isTourType && isSpotAcquisitionOrder
}

/**
 * 有料ツアーか無料ツアーかを判定する.
 * @return true：無料ツアー、false：有料ツアー
 */
fun Tour.isFree(): Boolean {
    return this.price == "0"
}

fun List<Tour>.filterOutClosed(): List<Tour> {
    // status holds an ordinal, so it is compared with Status.END.ordinal and not with the enum
    // value.
    return this.filter { it.status != Status.END.ordinal }
}

fun List<Tour>.filterOutSearchedTour(searching: Boolean): List<Tour> {
    // While searching, the list is returned unchanged, so logically deleted tours stay in the
    // results.
    return if (searching) {
        this
    } else {
        this.filter {
            it.isNotLogicalDeleted()
        }
    }
}

fun List<Tour>.filterOutSearchedAndPrivateTour(searching: Boolean): List<Tour> {
    // While searching, private and logically deleted tours are both kept.
    return if (searching) {
        this
    } else {
        this.filter {
            it.isNotLogicalDeleted() && !it.isPrivate()
        }
    }
}

/**
 * 論理削除されていないか否か判定する.
 */
fun Tour.isNotLogicalDeleted(): Boolean {
    // A null flag counts as not deleted.
    return isLogicalDeleted == null || isLogicalDeleted == false
}

fun Tour.isPrivate(): Boolean {
    return isPrivate == 1
}

/**
 * ツアーに参加中か否か判定する.
 * @return true:参加中、false：未参加
 */
fun Tour.isJoining(): Boolean {
    return this.isJoining == "1"
}

/**
 * このツアーが公開済みか否かを取得する.
 */
fun Tour.isReleased(): Boolean {
    return this.isReleased == 1
}

fun Tour.getAcquisitionCount(): Int {
    return spotData?.count { spot -> isAlreadyAcquisitionSpot(spot) } ?: 0
}

/**
 * 現在日時が提供時間内であるか否かを判定する.
 * @param now 現在日時.
 * @return true：提供期間内、false：提供期間外.
 */
fun Tour.isInOpenDate(now: Long): Boolean {
    // フラグが立っているか検索キーワードが設定されている場合は、開始日時を0とみなす.
    val startTimestamp = if (!AppLocale.isOldUser && AppLocale.getPreferences().getString("search_keyword", "") == "") {
        // The real start date is used only when the user is not an old user and the saved
        // search_keyword is empty. Otherwise the start is 0, which any non-negative now passes.
        openStartDt?.utcStringToEpoch() ?: 0
    } else {
        0
    }
    // A missing end date becomes 0, so any positive now is outside the period and the result is
    // false.
    val endTimestamp = openEndDt?.utcStringToEpoch() ?: 0
    return startTimestamp <= now && now <= endTimestamp
}

/**
 * 停止中かを返す.
 * @return true：停止中、false：公開中
 */
fun Tour.isSuspending(): Boolean {
    return this.isSuspending == "1"
}

/**
 * 現在のユーザーが、スタンプ獲得可能なツアーか否かを判定する.
 * 条件は、以下の2つ.
 * ・ツアーに参加中か否か
 * ・ツアーが停止中ではないか否か
 * @return true：該当、false：非該当
 */
fun Tour.isApplicableForStamp(): Boolean {
    return isJoining() && !isSuspending()
}

/**
 * 現在のユーザーが、スポットへの許可を行えるツアーか否かを判定する.
 * 条件は、isApplicableForStampに下記の条件が追加でつく.
 * ・現在日時がツアーの提供期間内か否か
 * @return true：該当、false：非該当
 */
fun Tour.isApplicableForPermission(): Boolean {
    // Adds the open-period check to the isApplicableForStamp conditions, and that check is
    // evaluated first.
    return isInOpenDate(System.currentTimeMillis()) && !isSuspending() && isJoining()
}

/**
 * WiFiスポットを含んでいるか否か判定する.
 */
fun Tour.containWifiSpot(): Boolean {
    return spotData?.any { spot -> isWifiSpot(spot) } ?: false
}

/**
 * TAGCAST配信スポットが含まれているか否か判定する.
 * @return true：含まれている、false：含まれていない
 */
fun Tour.containLanraDorSpot(): Boolean {
    return spotData?.any { spot -> isLanraDorSpot(spot) } ?: false
}

/**
 * 未獲得のTAGCAST配信スポットが含まれているか否か判定する.
 * @return true：含まれている、false：含まれていない
 */
fun Tour.hasNotAcquiredLanraDorStamp(): Boolean {
    // Only an explicit false from isAlreadyAcquisition counts as not acquired. A tour with no such
    // spots returns false.
    return spotData?.filter { spot -> isLanraDorSpot(spot) }?.any {
        lanraDorSpot -> isAlreadyAcquisition(lanraDorSpot) == false
    } ?: false
}

/**
 * ツアーのステータスが、提供終了か否かを判定する.
 * @return true：提供終了、false：提供中
 */
fun Tour.isClosed(): Boolean {
    return this.status == Status.END.ordinal
}

/**
 * 価格に税率分を加えた税込み価格を算出する.
 * 価格または税率が未設定の場合は0.
 */
fun Tour.includeTaxPrice(): Long {
    // Integer arithmetic truncates. Example: price 999 with tax 8 gives 999 + 7992/100 = 999 + 79
    // = 1078.
    return if (!price.isNullOrBlank() && !tax.isNullOrBlank()) {
        (price!!.toLong() + price!!.toLong() * tax!!.toLong() / 100)
    } else {
        0
    }
}
