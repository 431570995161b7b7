/*
 * Converts the user-location response into its data form through one function value that copies
 * fields and maps the nested lists.
 */
package de

import com.ixmero.data.component.location.entity.LocationData
import com.ixmero.data.component.location.entity.SpotDataLocationData
import com.ixmero.data.component.location.entity.UserDataData
import com.ixmero.data.component.location.entity.UserLocationData
import com.ixmero.remote.component.location.response.SpotDataLocationResponse
import com.ixmero.remote.component.location.response.UserLocationResponse

/** The get_user_location payload to its data form, field by field (LocationResponseMapper kind 1). */
class UserLocationMapper {
    /**
     * A null response gives null, and null nested lists stay null. A value of any other type
     * throws a ClassCastException.
     */
    val mapFunction: (Any?) -> Any? = { (it as UserLocationResponse?)?.let { r -> UserLocationData(r.stampRallyId, r.title, r.spotData?.map(::toSpotData)) } }

    /**
     * Each spot's users become lists of locations, and each location keeps only its access date
     * and its type.
     */
    private fun toSpotData(spot: SpotDataLocationResponse) = SpotDataLocationData(
        spot.spotKey, spot.spotName, spot.lastModified, spot.centerTimeRange,
        spot.userData?.map { user -> UserDataData(user.locations?.map { LocationData(it.accessDate, it.locationType) }) }
    )
}
