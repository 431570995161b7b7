/*
 * Converts the passport between its three shapes (server response, data model and domain entity)
 * and turns entity lists back into data lists. Every conversion rebuilds the same tree. It holds
 * an optional badge image and an optional data block. The data block holds stay times by country,
 * each with optional states and cities, plus a total and the badge list. Nothing is filtered or
 * changed on the way.
 */
package app.passport.sync

import com.ixmero.data.component.passport.entity.BadgeData
import com.ixmero.data.component.passport.entity.BadgeImageData
import com.ixmero.data.component.passport.entity.BasePassportData
import com.ixmero.data.component.passport.entity.CityData
import com.ixmero.data.component.passport.entity.DataData
import com.ixmero.data.component.passport.entity.StateData
import com.ixmero.data.component.passport.entity.StayTimeData
import com.ixmero.domain.component.passport.entity.BadgeEntity
import com.ixmero.domain.component.passport.entity.BadgeImageEntity
import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.domain.component.passport.entity.CityEntity
import com.ixmero.domain.component.passport.entity.DataEntity
import com.ixmero.domain.component.passport.entity.StateEntity
import com.ixmero.domain.component.passport.entity.StayTimeEntity
import com.ixmero.remote.component.location.response.BasePassportResponse

/**
 * The passport repository's converter: server response to data model, data model to entity
 * (toEntity) and entity lists back to data lists (staytimeMapper, badgeMapper, used by
 * PassportSyncFunction before caching). Null lists become empty lists.
 */
class PassportDataConverter {

    /**
     * A missing badge image or data block stays null and is not made empty. Inside data, staytime
     * and badge are mapped without a null check, while null state or city lists stay null. The
     * lists produced here are mutable through toMutableList.
     */
    fun toData(response: BasePassportResponse): BasePassportData {
        return BasePassportData(
            response.badgeImage?.let { BadgeImageData(it.zipFileUpdateDt, it.zipFileUrl) },
            response.data?.let { data ->
                DataData(
                    data.staytime.map { stay ->
                        StayTimeData(stay.country_cd, stay.country_nm, stay.state?.map { state ->
                            StateData(
                                state.city?.map { CityData(it.city_cd, it.city_nm, it.staytime) }?.toMutableList(),
                                state.state_cd, state.state_nm, state.staytime,
                            )
                        }, stay.staytime)
                    }.toMutableList(),
                    data.total_staytime,
                    data.badge.map {
                        // The nine badge fields are positional, so their order must follow the
                        // constructor. A swap of two same-typed fields would still compile.
                        BadgeData(it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                            it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd)
                    }.toMutableList(),
                )
            },
            response.nowDt,
            response.result,
            response.is_new_acquisition,
        )
    }

    /**
     * Walks the same tree as toData, one layer further. The entity keeps the data model's nulls,
     * but its lists are the plain read-only results of map.
     */
    fun toEntity(data: BasePassportData): BasePassportEntity {
        return BasePassportEntity(
            data.badgeImage?.let { BadgeImageEntity(it.zipFileUpdateDt, it.zipFileUrl) },
            data.data?.let { d ->
                DataEntity(
                    d.staytime.map { stay ->
                        StayTimeEntity(stay.country_cd, stay.country_nm, stay.state?.map { state ->
                            StateEntity(
                                state.city?.map { CityEntity(it.city_cd, it.city_nm, it.staytime) },
                                state.state_cd, state.state_nm, state.staytime,
                            )
                        }, stay.staytime)
                    },
                    d.total_staytime,
                    d.badge.map {
                        BadgeEntity(it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                            it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd)
                    },
                )
            },
            data.nowDt,
            data.result,
            data.is_new_acquisition,
        )
    }

    /**
     * Held as a function value so it can be handed to a stream step. A null list is treated as
     * empty and gives an empty mutable list, while null state or city lists inside it stay null.
     */
    val staytimeMapper: (List<StayTimeEntity>?) -> MutableList<StayTimeData> = { list ->
        (list ?: emptyList()).map { stay ->
            StayTimeData(stay.country_cd, stay.country_nm, stay.state?.map { state ->
                StateData(
                    state.city?.map { CityData(it.city_cd, it.city_nm, it.staytime) }?.toMutableList(),
                    state.state_cd, state.state_nm, state.staytime,
                )
            }, stay.staytime)
        }.toMutableList()
    }

    /**
     * Handles null the same way as staytimeMapper, so null gives an empty mutable list. Each
     * badge's fields are copied by position.
     */
    val badgeMapper: (List<BadgeEntity>?) -> MutableList<BadgeData> = { list ->
        (list ?: emptyList()).map {
            BadgeData(it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd)
        }.toMutableList()
    }
}
