/*
 * Adds two geofence checks. shouldSend compares milliseconds since lastSentDt with
 * geofenceInterval hours. withinPeriod compares the given time with fromDt and toDt as strings,
 * excluding both bounds.
 */
@file:JvmName("GeofenceEntityKt")

package com.ixmero.domain.component.status.entity

/**
 * ジオフェンスを送信すべきかを判定するメソッド
 */
fun GeofenceEntity.shouldSend():Boolean {
    // A null or blank lastSentDt counts as never sent, so the result is true.
    return lastSentDt?.let { lastSent ->
        if (lastSent.isBlank()) {
            true
        } else {
            val interval = System.currentTimeMillis() - lastSent.toLong()
            // Hours become milliseconds, e.g. interval "2" gives 7,200,000; it sends only when
            // strictly more has elapsed.
            interval > (geofenceInterval!!.toLong() * 60 * 60 * 1000)
        }
    } ?: true
}

/**
 * ジオフェンスの期間中かを判定するメソッド
 */
fun GeofenceEntity.withinPeriod(currentTime: String) = ((fromDt.toString() < currentTime)
        and (toDt.toString() > currentTime))
