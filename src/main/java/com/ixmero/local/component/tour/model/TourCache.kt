package com.ixmero.local.component.tour.model

/**
 * Locally cached tour record.
 *
 * @property stampRallyId ID of the tour.
 * @property publicId Public ID of the tour.
 * @property checkCd Check code.
 * @property checkCd2 Secondary check code.
 * @property isMaintenance Maintenance flag.
 * @property isRequiredStamp Required-stamp flag.
 * @property mustAcquisitionCount Number of stamps that must be acquired.
 * @property status Status of the tour.
 * @property imageUrl URL of the tour image.
 * @property title Title of the tour.
 * @property address Address of the tour.
 * @property period Period of the tour.
 * @property openStartDt Open start date.
 * @property openEndDt Open end date.
 * @property spotData Spots of the tour.
 * @property tourType Type of the tour.
 * @property isSpotAcquisitionOrder Spot acquisition order flag.
 * @property isReleased Released flag.
 * @property isPrivate Private flag.
 * @property stampRallyMode Stamp rally mode.
 * @property stampImageZipUrl URL of the stamp image zip.
 * @property stampImageUpdateDt Update date of the stamp images.
 * @property stampBackgroundImageName Name of the stamp background image.
 * @property stampListFontColor Font color of the stamp list.
 * @property detail Tour detail.
 * @property prize Tour prize.
 * @property map Tour map.
 * @property price Price of the tour.
 * @property tax Tax of the tour.
 * @property isJoining Joining flag.
 * @property isSuspending Suspending flag.
 * @property isPurchased Purchased flag.
 * @property limitedOption Limited option.
 * @property ixriTra Photo book.
 * @property gpsSettings GPS settings.
 * @property lastUpdateDt Last update date.
 * @property recommend Recommended entries.
 * @property sortIdx Sort index.
 * @property isLogicalDeleted Logical deletion flag.
 * @property tourSet Associated tour set.
 * @property wifi Wi-Fi data.
 */
data class TourCache(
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
    val spotData: List<SpotDataCache>? = null,
    val tourType: String? = null,
    val isSpotAcquisitionOrder: String? = null,
    val isReleased: Int? = null,
    val isPrivate: Int? = null,
    val stampRallyMode: String? = null,
    val stampImageZipUrl: String? = null,
    val stampImageUpdateDt: String? = null,
    val stampBackgroundImageName: String? = null,
    val stampListFontColor: String? = null,
    val detail: DetailCache? = null,
    val prize: PrizeCache? = null,
    val map: MapCache? = null,
    val price: String? = null,
    val tax: String? = null,
    val isJoining: String? = null,
    val isSuspending: String? = null,
    val isPurchased: String? = null,
    val limitedOption: LimitedOptionCache? = null,
    val ixriTra: IxriTraCache? = null,
    val gpsSettings: GpsSettingsCache? = null,
    val lastUpdateDt: String? = null,
    val recommend: List<RecommendCache>? = null,
    val sortIdx: Int? = null,
    var isLogicalDeleted: Boolean? = null,
    val tourSet: TourSetCache? = null,
    val wifi: WifiCache? = null
)
