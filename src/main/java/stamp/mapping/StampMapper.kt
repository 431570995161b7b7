/*
 * Converts stamp spots from the data layer's SpotData into the domain's SpotEntity. The nested
 * SpotMapper keeps that conversion as an untyped lambda. The outer class creates one SpotMapper
 * plus two MapperFunction objects that receive the outer instance and differ only by the integer
 * passed with it.
 */
package stamp.mapping

import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.domain.component.stamp.entity.SpotEntity

/**
 * The stamp mappers from data to domain: [spotMapper] turns one stamp SpotData into a SpotEntity;
 * [spotListMapper] and [spotEntityMapper] are its [MapperFunction]s for a list and for one spot.
 */
class StampMapper {
    val spotMapper = SpotMapper()
    val spotListMapper = MapperFunction(this, 0)
    val spotEntityMapper = MapperFunction(this, 1)

    /**
     * The lambda copies the twelve fields by the same names with no conversion; a non-null
     * argument that is not a SpotData makes its first cast throw ClassCastException.
     */
    class SpotMapper {
        /** Fields one to one; a null spot gives an entity with every field null. */
        val spotDataMapper: (Any?) -> Any? = { value ->
            val data = value as SpotData?
            SpotEntity(
                spotKey = data?.spotKey,
                accessDt = data?.accessDt,
                stampRallyId = data?.stampRallyId,
                spotId = data?.spotId,
                entityNumber = data?.entityNumber,
                latitude = data?.latitude,
                longitude = data?.longitude,
                qrValue = data?.qrValue,
                wifiSSID = data?.wifiSSID,
                isOffline = data?.isOffline,
                isAcquired = data?.isAcquired,
                isSent = data?.isSent,
            )
        }
    }
}
