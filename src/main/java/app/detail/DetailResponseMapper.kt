/*
 * Converts one remote detail response into its data form, choosing the conversion by the
 * mapperKind fixed at construction; because the class implements (Any?) -> Any?, an instance is
 * passed around and called as a plain function. Each branch delegates to a mapper reached through
 * mappers.joinTourStatusMapper, except the stay-time branch, which builds BaseStayTimeData itself
 * around that mapper's rangesMapper.
 */
package app.detail

import com.ixmero.data.component.tour.entity.BaseStayTimeData
import com.ixmero.data.component.tour.entity.StayTimesData
import com.ixmero.remote.component.detail.response.BaseJoinTourStatusResponse
import com.ixmero.remote.component.detail.response.BaseMultiPrizeResponse
import com.ixmero.remote.component.detail.response.BasePrizeResponse
import com.ixmero.remote.component.detail.response.BaseSetSpotResponse
import com.ixmero.remote.component.staytime.response.BaseStayTimeResponse

/**
 * mapperKind に応じてレスポンスをデータへ変換する
 */
class DetailResponseMapper(
    val mappers: MapperBundle,
    val mapperKind: Int
):(Any?) -> Any?{

    override fun invoke(input: Any?): Any?{
    // The input must match the type cast for its kind, so a null or other type throws at the cast.
    // Kinds 1 and 3 take the same path, and 5 and any unlisted kind, such as 6 or -1, both go
    // through dataMapper.
    return when(mapperKind){
        0 -> (input as BaseSetSpotResponse)
            .run {
                mappers.joinTourStatusMapper.setSpotMapper
                    .invoke(this)
            }
        1 -> (input as BaseJoinTourStatusResponse)
            .run {
                mappers.joinTourStatusMapper.mapJoinTourStatus(this)
            }
        2 -> (input as BaseStayTimeResponse)
            .run {
                val mapper = mappers.joinTourStatusMapper
                // A null data field still yields a StayTimesData, with null id and staytime, and
                // rangesMapper is given null.
                BaseStayTimeData(
                    StayTimesData(
                        data?.stamprallyId,
                        data?.staytime,
                        mapper.rangesMapper.invoke(data?.ranges)
                    )
                )
            }
        3 -> (input as BaseJoinTourStatusResponse)
            .run {
                mappers.joinTourStatusMapper.mapJoinTourStatus(this)
            }
        4 -> (input as BaseMultiPrizeResponse)
            .run {
                mappers.joinTourStatusMapper.tourMapper
                    .invoke(this)
            }
        5 -> (input as BasePrizeResponse)
            .run {
                mappers.joinTourStatusMapper.dataMapper
                    .invoke(this)
            }
        else -> (input as BasePrizeResponse)
            .run {
                mappers.joinTourStatusMapper.dataMapper
                    .invoke(this)
            }
    }
}
}
