/*
 * Holds the ad sync holder and the conversion from ad data to domain ads.
 */
package app.tour

import app.spot.mapping.AdSyncHolder
import com.ixmero.data.component.tour.entity.AdData
import com.ixmero.domain.component.tour.entity.AdEntity

/**
 * The ad repository of the tour list: [adSyncHolder] is the stored ads, [listMapping] turns data
 * models into domain ads.
 */
class SettingsStore(@JvmField val adSyncHolder: AdSyncHolder) {
    @JvmField val listMapping = ListMapping()

    class ListMapping {
        /** Data to domain, field by field; ad_id becomes id. */
        val transform: (List<*>) -> List<AdEntity> = { list ->
            list.map {
                // An element that is not an AdData throws ClassCastException and fails the whole
                // list.
                val d = it as AdData
                // Arguments go by position; is_hidden is passed as it is, null included, without
                // the 0 default AdSyncHolder applies.
                AdEntity(
                    d.ad_id, d.image_url, d.title, d.text, d.stamprally_id, d.url, d.interval,
                    d.last_sent_dt, d.is_hidden, d.clicked_dt, d.checkck_cd, d.action_type, d.index
                )
            }
        }
    }
}
