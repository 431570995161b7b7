/*
 * Converts a join-tour status response to data by keeping result and nowDt and sending the payload
 * through tourMapper; the remaining fields are value mappers and detail mappers tied to this
 * instance.
 */
package app.detail.mapper

import app.mapper.order.ModelMapper as DetailValueMapper
import com.ixmero.data.component.detail.entity.BaseJoinTourStatusData
import com.ixmero.data.component.detail.entity.JoinTourStatusData
import com.ixmero.remote.component.detail.response.BaseJoinTourStatusResponse

class JoinTourStatusMapper {
  /**
   * Fields are set in declaration order, so this mapper receives this while the fields below it
   * are still unset.
   */
  val tourMapper = TourDetailMapper(this, 0)
  val spotMapper = DetailValueMapper(4)
  val spotListMapper = TourDetailMapper(this, 4)
  @JvmField val checkpointMapper = DetailValueMapper(5)
  val checkpointListMapper = TourDetailMapper(this, 5)
  @JvmField val stampMapper = TourDetailMapper(this, 6)
  @JvmField val stampListMapper = TourDetailMapper(this, 7)
  @JvmField val courseMapper = TourDetailMapper(this, 1)
  @JvmField val courseListMapper = TourDetailMapper(this, 2)
  @JvmField val prizeMapper = DetailValueMapper(1)
  @JvmField val prizeListMapper = TourDetailMapper(this, 3)
  @JvmField val photoMapper = DetailValueMapper(2)
  val userSpotMapper = DetailValueMapper(3)

  /**
   * The cast throws if tourMapper returns anything other than JoinTourStatusData.
   */
  fun toData(response: BaseJoinTourStatusResponse): BaseJoinTourStatusData =
    BaseJoinTourStatusData(
      response.result,
      data = tourMapper.invoke(response.data) as JoinTourStatusData,
      nowDt = response.nowDt
    )
}
