package com.ixmero.service.model.tour

import com.ixmero.service.model.spot.SpotDataService

/**
 * サービス用のツアーの型 (ツアー一覧の TourType に対応)
 */
sealed class TourType {

    /**
     * サービスが扱うツアー. Fields follow TourEntity, with nested parts as service models.
     */
    data class TourService(
        val stampRallyId: String? = null,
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
        val spotData: List<SpotDataService>? = null,
        val tourType: String? = null,
        val isSpotAcquisitionOrder: String? = null,
        val isReleased: Int? = null,
        val isPrivate: Int? = null,
        val stampRallyMode: String? = null,
        val stampImageZipUrl: String? = null,
        val stampImageUpdateDt: String? = null,
        val stampBackgroundImageName: String? = null,
        val stampListFontColor: String? = null,
        val detail: DetailService? = null,
        val prize: PrizeService? = null,
        val map: MapService? = null,
        val price: String? = null,
        val tax: String? = null,
        val isJoining: String? = null,
        val isSuspending: String? = null,
        val isPurchased: String? = null,
        val limitedOption: LimitedOptionService? = null,
        val ixriTra: IxriTraService? = null,
        val gpsSettings: GpsSettingsService? = null,
        val lastUpdateDt: String? = null,
        val recommend: List<RecommendService>? = null,
        val sortIdx: Int? = null,
        val updateStampImage: Boolean? = null
    ) : TourType()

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
}
