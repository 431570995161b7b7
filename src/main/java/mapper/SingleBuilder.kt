/*
 * Assembles a BaseTourData from a BaseTourResponse using FactoryBuilder instances, each fixed to
 * one conversion kind, plus ParameterResolver instances that receive this builder and an index.
 */
package mapper

import com.ixmero.data.component.tour.entity.BaseTourData
import com.ixmero.data.component.tour.entity.InformationData
import com.ixmero.data.component.tour.entity.InsuranceStatusInfoData
import com.ixmero.data.component.tour.entity.PassportData
import com.ixmero.remote.component.tour.response.BaseTourResponse

class SingleBuilder {
    val tourMapper = FactoryBuilder(8)
    val adMapper = FactoryBuilder(10)
    val adList = ParameterResolver(this, 0)
    val tourList = ParameterResolver(this, 5)
    val limitedOptionMapper = FactoryBuilder(1)
    val limitedInfoMapper = FactoryBuilder(7)
    val gpsSettingsMapper = FactoryBuilder(2)
    val gpsSettingsList = ParameterResolver(this, 2)
    val detailMapper = FactoryBuilder(3)
    val detailList = ParameterResolver(this, 3)
    val mapMapper = FactoryBuilder(4)
    val prizeMapper = FactoryBuilder(0)
    val limitedOptionList = ParameterResolver(this, 1)
    val ixriTraMapper = FactoryBuilder(5)
    val recommendList = ParameterResolver(this, 4)
    val recommendMapper = FactoryBuilder(6)
    val wifiMapper = FactoryBuilder(9)

    /**
     * The List<Nothing>? casts are unchecked and only satisfy the BaseTourData parameter types; no
     * element type is verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun toBaseTourData(type: BaseTourResponse) = type.run {
        // data and recommend pass through their resolvers only when non-null and stay null
        // otherwise, whereas ads is handed to adList even when null. The three nested info objects
        // are always created, with null fields when their response part is missing.
        BaseTourData(
            result = result,
            data = data?.let { tourList(it) as List<Nothing>? },
            lastUpdateDT = lastUpdateDT,
            recommend = recommend?.let { recommendList(it) as List<Nothing>? },
            insuranceStatusInfo = InsuranceStatusInfoData(insuranceStatusInfo?.insured, insuranceStatusInfo?.is_enabled),
            passportData = PassportData(passportResponse?.is_new_acquisition),
            informationData = InformationData(informationResponse?.last_update_dt),
            ads = adList.invoke(ads) as List<Nothing>?
        )
    }
}
