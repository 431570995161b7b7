/*
 * Exposes StampCacheMapper's SpotCache-to-SpotData conversion as a function value that other code
 * can pass around.
 */
package store

import app.ixritra.StampCacheMapper
import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.local.component.stamp.model.SpotCache

/**
 * The stamp rows' mapping side of app.di4.AppComponents: [converter] turns a stored stamp row into
 * its data form (app.di4.SpotCacheMapper maps the stored list with it).
 */
class RemoteStore {
    /**
     * One mapper per RemoteStore, reused by every call of converter.
     */
    private val mapper = StampCacheMapper()

    @JvmField
    val converter: (SpotCache) -> SpotData = { mapper.toSpotData(it) }
}
