/*
 * Derives tour state from TourService flags and decides completion from its spot list. Flags are
 * matched against the exact string "1" or the integer 1. isCompletedForPrize uses a count rule
 * when a positive required count is set, and otherwise one of two private required-spot checks.
 */
package com.ixmero.service.model.tour

import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.isAlreadyAcquisition
import com.ixmero.service.model.spot.isAlreadyAcquisitionSpot
import com.ixmero.service.model.spot.isPrize
import com.ixmero.service.model.spot.isRequired

/**
 * Keeps tours whose status is null or anything other than END's ordinal, returning a new list and
 * leaving the receiver unchanged.
 */
fun MutableList<TourType.TourService>.filterOutClosed() =
        filter { it.status == null || it.status != TourType.Status.END.ordinal }

/**
 * Only the exact string "1" counts, so null or "0" gives false.
 */
fun TourType.TourService.isJoining() = isJoining == "1"

/** スタンプ獲得可能か (加盟、一時停止、終了) */
fun TourType.TourService.isApplicableForStamp() = isJoining() && !isSuspending() && !isClosed()

fun TourType.TourService.isClosed() = status == TourType.Status.END.ordinal

fun TourType.TourService.isSpotAcquisitionOrder() = isSpotAcquisitionOrder == "1"

fun TourType.TourService.isSuspending() = isSuspending == "1"

fun TourType.TourService.isReleased() = isReleased == 1

/** 非公開orパスワード付き */
fun TourType.TourService.isPrivate() = isPrivate == 1

/** 未公開または非公開か */
fun TourType.TourService.isPrivateAndUnpublished() = !isReleased() || isPrivate()

/** 景品獲得の条件を満たしているか */
fun TourType.TourService.isCompletedForPrize(): Boolean {
    // A null count is treated as zero, which sends the check to the required-spot rules.
    val mustAcquisitionCount = this.mustAcquisitionCount ?: 0
    if (mustAcquisitionCount > 0) {
        // 必須が指定されている場合は必須の取得数と比較
        val acquisitionPrizeSpots = mutableListOf<SpotDataService>().apply {
            // Collects acquired spots that are not prize spots, so a prize spot never counts
            // toward the required number.
            spotData?.forEach { spot -> if (!spot.isPrize() && spot.isAlreadyAcquisition()) add(spot) }
        }
        // Example: with a count of 3, two qualifying spots give false and three or more give true,
        // while null spotData gives false.
        return acquisitionPrizeSpots.isNotEmpty() && mustAcquisitionCount <= acquisitionPrizeSpots.size
    } else {
        // 周遊順の場合は順番を見て判定
        return if (isSpotAcquisitionOrder()) isCompletedOrder() else isCompletedRequired()
    }
}

/** 景品取得スポット以外も取得済みか */
fun TourType.TourService.isCompletedForAll(): Boolean = spotData?.none {
    // True when every non-prize spot is acquired, and a null spot list counts as complete.
    !it.isPrize() && !it.isAlreadyAcquisitionSpot()
} ?: true

/** 周遊順のコースで必須スポットをすべて取得しているか */
private fun TourType.TourService.isCompletedOrder(): Boolean {
    // A null spotData becomes an empty list here, so the result is then true.
    val spots = mutableListOf<SpotDataService>().apply { spotData?.let { addAll(it) } }
    // 周遊順で必須で既にスタンプ取得済みのスポットをすべて取得していればコンプリート判定
    return spots.none { !it.isPrize() && it.isRequired() && !it.isAlreadyAcquisitionSpot() }
}

/** 必須スポットをすべて取得しているか */
private fun TourType.TourService.isCompletedRequired() = spotData?.none {
    // Prize spots and non-required spots are ignored, and a null spot list yields true.
    !it.isPrize() && it.isRequired() && !it.isAlreadyAcquisitionSpot()
} ?: true
