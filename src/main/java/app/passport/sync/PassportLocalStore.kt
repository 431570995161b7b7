/*
 * Pairs the stored passport source with the mappers between the data model and its cache form. The
 * two list mappers go from data to cache before the passport is stored. toData takes one cached
 * passport back to the data model when it is read.
 */
package app.passport.sync

import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.BadgeImageData
import com.ixmero.data.component.passport.entity.BasePassportData
import com.ixmero.data.component.passport.entity.CityData
import com.ixmero.data.component.passport.entity.DataData
import com.ixmero.data.component.passport.entity.StateData
import com.ixmero.data.component.passport.entity.StayTimeData
import com.ixmero.local.component.passport.model.BadgeCache
import com.ixmero.local.component.passport.model.CityCache
import com.ixmero.local.component.passport.model.PassportCache
import com.ixmero.local.component.passport.model.StateCache
import com.ixmero.local.component.passport.model.StayTimeCache
import passport.PassportRepository

/** The passport's local side: the stored passport (dao, kept in Room) and its cache mappers. */
class PassportLocalStore(val dao: PassportRepository, val mappers: PassportCacheMappers)

/** Data model lists to cache lists (staytimeCacheMapper, badgeCacheMapper) and a cached passport back to data. */
class PassportCacheMappers {

    /**
     * A null list gives an empty list, and null state or city lists stay null. Unlike the
     * data-side mappers, the result is the read-only list from map, not a mutable copy.
     */
    val staytimeCacheMapper: (List<StayTimeData>?) -> List<StayTimeCache> = { list ->
        (list ?: emptyList()).map { stay ->
            StayTimeCache(stay.country_cd, stay.country_nm, stay.state?.map { state ->
                StateCache(state.city?.map { CityCache(it.city_cd, it.city_nm, it.staytime) },
                    state.state_cd, state.state_nm, state.staytime)
            }, stay.staytime)
        }
    }

    /**
     * Badge fields are copied by position, so their order must match the cache class's
     * constructor. A null list gives an empty list.
     */
    val badgeCacheMapper: (List<BadgeData>?) -> List<BadgeCache> = { list ->
        (list ?: emptyList()).map {
            BadgeCache(it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd)
        }
    }

    /**
     * Rebuilds the whole tree from one cache row. A missing badge image or data block stays null,
     * and the staytime and badge lists are read without a null check. The rebuilt lists are
     * mutable, as in the converter's toData.
     */
    fun toData(cache: PassportCache): BasePassportData {
        return BasePassportData(
            cache.badgeImage?.let { BadgeImageData(it.zipFileUpdateDt, it.zipFileUrl) },
            cache.data?.let { d ->
                DataData(
                    d.staytime.map { stay ->
                        StayTimeData(stay.country_cd, stay.country_nm, stay.state?.map { state ->
                            StateData(state.city?.map { CityData(it.city_cd, it.city_nm, it.staytime) }?.toMutableList(),
                                state.state_cd, state.state_nm, state.staytime)
                        }, stay.staytime)
                    }.toMutableList(),
                    d.total_staytime,
                    d.badge.map {
                        BadgeData(it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                            it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd)
                    }.toMutableList(),
                )
            },
            cache.nowDt,
            cache.result,
            cache.is_new_acquisition,
        )
    }
}
