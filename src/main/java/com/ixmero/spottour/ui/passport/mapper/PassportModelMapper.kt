/*
 * Converts the passport API model into the screen's own Passport tree in one pass: countries hold
 * states and states hold cities, with the badge list and the badge zip's address alongside. Fields
 * are copied as they are, with no sorting or filtering.
 */
package com.ixmero.spottour.ui.passport.mapper

import com.ixmero.presentation.component.passport.model.BasePassportModel
import com.ixmero.spottour.ui.passport.model.Badge
import com.ixmero.spottour.ui.passport.model.BadgeImage
import com.ixmero.spottour.ui.passport.model.City
import com.ixmero.spottour.ui.passport.model.Data
import com.ixmero.spottour.ui.passport.model.Passport
import com.ixmero.spottour.ui.passport.model.State
import com.ixmero.spottour.ui.passport.model.StayTime

/**
 * Turns the passport view model's result (BasePassportModel) into the screen's Passport. Badge
 * paths start empty; PassportActivity fills them from the unzipped badge files.
 */
class PassportModelMapper {
    /** [result] is the body of the view model's result, a BasePassportModel. */
    fun toPassport(result: Any): Passport {
        // The unchecked cast throws ClassCastException for any other type, so callers must pass
        // only the success body.
        val model = result as BasePassportModel
        // A missing data block gives a Passport with null data, and missing state or city lists
        // stay null rather than becoming empty; the staytime and badge lists are mapped with no
        // null check.
        val data = model.data?.let { d ->
            Data(
                d.staytime.map { stay ->
                    StayTime(
                        stay.country_cd,
                        stay.country_nm,
                        stay.state?.map { state ->
                            State(
                                state.city?.map { City(it.city_cd, it.city_nm, it.staytime) },
                                state.state_cd,
                                state.state_nm,
                                state.staytime,
                            )
                        },
                        stay.staytime,
                    )
                },
                d.total_staytime,
                d.badge.map {
                    Badge(
                        it.acquisition_dt, it.badge_file, it.badge_id, it.city_cd, it.country_cd,
                        it.is_new_acquisition, it.popup_guide, it.sort_idx, it.state_cd, null,
                    )
                },
            )
        }
        // Arguments are positional in the Passport constructor's order: badge image, data, server
        // time, result, new-acquisition flag.
        return Passport(
            model.badgeImage?.let { BadgeImage(it.zipFileUpdateDt, it.zipFileUrl) },
            data,
            model.nowDt,
            model.result,
            model.is_new_acquisition,
        )
    }
}
