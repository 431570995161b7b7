/*
 * Maps a remote response by kind. Kind 0 wraps a BaseAppLinkInfoResponse's applink, or null when
 * data is missing, in BaseAppLinkInfoData. Every other kind sends a BaseTourResponse to
 * mapper.mapper.mapTour.
 */
package app.tour2

import com.ixmero.data.component.tour.entity.AppLinkInfoData
import com.ixmero.data.component.tour.entity.BaseAppLinkInfoData
import com.ixmero.remote.component.tour.response.BaseAppLinkInfoResponse
import com.ixmero.remote.component.tour.response.BaseTourResponse
import ku.l_2

class TourResponseMapperFunction(
    val mapper: TourApiHolder,
    val kind: Int
) : l_2 {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> BaseAppLinkInfoData(AppLinkInfoData((p0 as BaseAppLinkInfoResponse).data?.applink))
        1, 2 -> mapper.mapper.mapTour(p0 as BaseTourResponse)
        else -> mapper.mapper.mapTour(p0 as BaseTourResponse)
    }
}
