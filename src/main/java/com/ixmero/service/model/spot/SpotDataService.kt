package com.ixmero.service.model.spot

import app.support.DateUtils
import com.ixmero.service.model.tour.LimitedInfoService

/** スポット地点情報  */
data class SpotDataService(
    /** 次の目的地近付いたか判定範囲(m)  */
    val nearPushRange: Int? = null,
    /** 緯度  */
    val latitude: Double? = null,
    /** 動画コンテンツID  */
    val movieId: String? = null,
    /** インテント名  */
    val intentName: String? = null,
    /** 報酬取得可能時間(開始)  */
    val fromTime: String? = null,
    /** ソート順  */
    val sortIdx: String? = null,
    /** 必須アイテム数  */
    val mustAcquisitionNum: Int? = null,
    /** 必須区分  */
    val isRequired: Int? = null,
    /** 会社名  */
    val company: String? = null,
    /** 電話番号  */
    val tel: String? = null,
    /** スポット名  */
    val spotName: String? = null,
    /** スタンプ取得可能範囲  */
    val stampRange: Int? = null,
    /** 受信強度閾値  */
    val rssiLvl: Int? = null,
    /** 経度  */
    val longitude: Double? = null,
    /** クリア時スタンプ拡大後画像  */
    val stampImageComplete: String? = null,
    /** 住所  */
    val address: String? = null,
    /** スポットID  */
    val spotId: String? = null,
    /** インテントURL  */
    val intentUrl: String? = null,
    /** プライズありのフラグ  */
    val isPrizeSpot: Int? = null,
    /** スポット画像URL  */
    val imageUrl: String? = null,
    /** クリア時スタンプ取得前画像  */
    val stampImageBefore: String? = null,
    /** 動画コンテンツURL  */
    val movieUrl: String? = null,
    /** 収集日  */
    val acquisitionDt: String? = null,
    /** 公開用スポットID  */
    val spotPublicId: String? = null,
    /** Webサイト名  */
    val siteUrlName: String? = null,
    /** 説明文  */
    val spotText: String? = null,
    /** WebサイトURL  */
    val siteUrl: String? = null,
    /** 期間限定景品情報  */
    val limitedInfo: LimitedInfoService? = null,
    /** プライズキー  */
    val spotKey: String? = null,
    /** 報酬取得可能時間(終了)  */
    val toTime: String? = null,
    /** 取得済みスタンプ画像  */
    val stampImage: String? = null,
    /** 近傍判定範囲  */
    val nearinRange: Int? = null,
    /** QRコード照合用パスワード  */
    val qrPassword: String? = null,
    /** QR読み取りダイアログ表示時のフラグ  */
    val qrDialog: Int? = null,
    /** プライズ有効期限（開始）  */
    val fromDate: String? = null,
    /** プライズ有効期限（終了）  */
    val toDate: String? = null,
    /**収集日のミリ秒変換**/
    var localAcquisitionDateTime: Long? = DateUtils.parseTokyoTimeMillis(3, acquisitionDt),
    /**距離**/
    var distance: Float? = null,
    /**スポットを収集した時間**/
    var collectedTime: Long? = null,
    /**コンテンツの種類**/
    var entityNumber: String? = null,
    /** TourID **/
    var tourId: Int? = null,
    /** Wi-Fi SSID **/
    var wifiSsid: String? = "",
    /** スキャンタイプ **/
    var scanType: ScanType? = null,
    /** スタンプフレーム画像URL **/
    var stampImagePhotoFrame: String? = null,
    /** スタンプフォトフレームのコピーライト **/
    var stampPhotoframeCopyright: String? = null
) {}
