package com.ixmero.domain.component.status.entity

//ローカルプッシュ通知のステータス情報
data class LocalPushStatusEntity(
    val no1AppStart24hOver: Int? = null,
    val no2JoinStampLimit1w: Int? = null,
    val no3JoinStampLimit24h: Int? = null,
    val no5AppStart24hOverNoJoin: Int? = null,
    val no6NearSpot: Int? = null,
    val no7NotPrize: Int? = null
)
