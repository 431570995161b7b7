/*
 * Converts a passport record, with its nested stay-time tree (country, state, city), badge list
 * and badge image, between the database entity types and the cache types. Each level has a private
 * lambda for one item and another for a list. The list lambda calls the item lambda, which calls
 * the next level's list lambda, so one call walks the whole tree. Null lists turn into empty lists
 * at every level, while scalar fields are copied with nulls kept. The companion re-exposes the
 * lambdas, either on a fresh mapper or on one the caller passes in.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.passport.Badge
import com.ixmero.database.model.passport.BadgeImage
import com.ixmero.database.model.passport.City
import com.ixmero.database.model.passport.Data
import com.ixmero.database.model.passport.PassportRoom
import com.ixmero.database.model.passport.State
import com.ixmero.database.model.passport.StayTime
import com.ixmero.local.component.passport.model.BadgeCache
import com.ixmero.local.component.passport.model.BadgeImageCache
import com.ixmero.local.component.passport.model.CityCache
import com.ixmero.local.component.passport.model.DataCache
import com.ixmero.local.component.passport.model.PassportCache
import com.ixmero.local.component.passport.model.StateCache
import com.ixmero.local.component.passport.model.StayTimeCache

class PassportRoomMapper: RoomMapper<PassportRoom, PassportCache> {
    /**
     * The badge image and data wrappers are always built, even when the row has none. So a null
     * badgeImage gives a BadgeImageCache with two null fields, not a null image.
     */
    override fun mapFromDatabase(type: PassportRoom): PassportCache =
        PassportCache(
            BadgeImageCache(type.badgeImage?.zipFileUpdateDt, type.badgeImage?.zipFileUrl),
            DataCache(
                listStayTime(type.data?.staytime),
                type.data?.total_staytime,
                badgeList(type.data?.badge)
            ),
            type.nowDt,
            type.result,
            type.is_new_acquisition
        )
    /**
     * This lambda reads badge only when invoked, so referring to it before its declaration works
     * once construction has finished. For example, null gives emptyList(), and a list with one
     * null entry gives one BadgeCache with all fields null.
     */
    private val badgeList = { type: List<Badge>? -> type?.map(badge) ?: emptyList() }
    private val badge = { type: Badge? ->
        BadgeCache(
            acquisition_dt = type?.acquisition_dt,
            badge_file = type?.badge_file,
            badge_id = type?.badge_id,
            city_cd = type?.city_cd,
            country_cd = type?.country_cd,
            is_new_acquisition = type?.is_new_acquisition,
            popup_guide = type?.popup_guide,
            sort_idx = type?.sort_idx,
            state_cd = type?.state_cd
        )
    }
    private val listStayTime = { type: List<StayTime>? -> type?.map(stayTime) ?: emptyList() }
    /**
     * Recurses through listState and then listCity, so a country whose state is null ends up with
     * an empty state list, not null.
     */
    private val stayTime = { type: StayTime? ->
        StayTimeCache(
            country_cd = type?.country_cd,
            country_nm = type?.country_nm,
            state = listState(type?.state),
            staytime = type?.staytime
        )
    }
    private val listState = { type: List<State>? -> type?.map(state) ?: emptyList() }
    private val state = { type: State? ->
        StateCache(
            city = listCity(type?.city),
            state_cd = type?.state_cd,
            state_nm = type?.state_nm,
            staytime = type?.staytime
        )
    }
    private val listCity = { type: List<City>? -> type?.map(city) ?: emptyList() }
    private val city = { type: City? ->
        CityCache(
            city_cd = type?.city_cd,
            city_nm = type?.city_nm,
            staytime = type?.staytime
        )
    }

    /**
     * Overload for lists that reuses the single-item override for each row, keeping order.
     */
    fun mapFromDatabase(type: List<PassportRoom>): List<PassportCache> =
        type.map {
            mapFromDatabase(it)
        }

    /**
     * The cache-to-database direction mirrors the database-to-cache lambdas field by field. A
     * round trip keeps every scalar value, but null nested lists come back as empty lists.
     */
    private val cityRoom = {  cache: CityCache? ->
        City(
            city_cd = cache?.city_cd,
            city_nm = cache?.city_nm,
            staytime = cache?.staytime
        )
    }
    private val stateRoom = { cache: StateCache? ->
        State(
            city = listCityRoom(cache?.city),
            state_cd = cache?.state_cd,
            state_nm = cache?.state_nm,
            staytime = cache?.staytime
        )
    }
    private val listStateRoom = { cache: List<StateCache>? ->
        cache?.map(stateRoom) ?: emptyList()
    }

    private val stayTimeRoom = { cache: StayTimeCache? ->
        StayTime(
            country_cd = cache?.country_cd,
            country_nm = cache?.country_nm,
            state = listStateRoom(cache?.state),
            staytime = cache?.staytime
        )
    }
    /**
     * Same null-to-empty rule as the read direction: null yields emptyList(), and each element
     * goes through stayTimeRoom, which descends into states and cities.
     */
    private val listStayTimeRoom = { cache: List<StayTimeCache>? ->
        cache?.map(stayTimeRoom) ?: emptyList()
    }
    private val badgeRoom =  { cache: BadgeCache? ->
        Badge(
            acquisition_dt = cache?.acquisition_dt,
            badge_file = cache?.badge_file,
            badge_id = cache?.badge_id,
            city_cd = cache?.city_cd,
            country_cd = cache?.country_cd,
            is_new_acquisition = cache?.is_new_acquisition,
            popup_guide = cache?.popup_guide,
            sort_idx = cache?.sort_idx,
            state_cd = cache?.state_cd
        )
    }
    private val badgeListRoom = { cache: List<BadgeCache>? ->
        cache?.map(badgeRoom) ?: emptyList()
    }
    private val listCityRoom = { cache: List<CityCache>? ->
        cache?.map(cityRoom) ?: emptyList()
    }
    /**
     * Builds a new entity whose first argument is 0 on every call. As in the reverse direction,
     * the badge image and data wrappers are always created.
     */
    override fun mapToDatabase(type: PassportCache): PassportRoom =
        PassportRoom(
            0,
            badgeImage = BadgeImage(
                zipFileUpdateDt = type.badgeImage?.zipFileUpdateDt,
                zipFileUrl = type.badgeImage?.zipFileUrl
            ),
            data = Data(
                staytime = listStayTimeRoom(type.data?.staytime),
                total_staytime = type.data?.total_staytime,
                badge = badgeListRoom(type.data?.badge),
            ),
            nowDt = type.nowDt,
            result = type.result,
            is_new_acquisition = type.is_new_acquisition
        )

    /**
     * Methods that take a mapper argument reuse that instance. The others construct a new mapper
     * on every call, which builds all of its lambdas again.
     */
    companion object {
        @JvmStatic fun toCityCache(from: City?) = PassportRoomMapper().city(from)
        @JvmStatic fun toBadge(from: BadgeCache?) = PassportRoomMapper().badgeRoom(from)
        @JvmStatic fun toCity(from: CityCache?) = PassportRoomMapper().cityRoom(from)
        @JvmStatic fun toBadgeCache(from: Badge?) = PassportRoomMapper().badge(from)
        @JvmStatic fun toBadgeCacheList(mapper: PassportRoomMapper, from: List<Badge>?) = mapper.badgeList(from)
        @JvmStatic fun toStateCacheList(mapper: PassportRoomMapper, from: List<State>?) = mapper.listState(from)
        @JvmStatic fun toStateCache(mapper: PassportRoomMapper, from: State?) = mapper.state(from)
        @JvmStatic fun toCityCacheList(mapper: PassportRoomMapper, from: List<City>?) = mapper.listCity(from)
        @JvmStatic fun toBadgeList(mapper: PassportRoomMapper, from: List<BadgeCache>?) = mapper.badgeListRoom(from)
        @JvmStatic fun toStayTimeRoomList(mapper: PassportRoomMapper, from: List<StayTimeCache>?) = mapper.listStayTimeRoom(from)
        @JvmStatic fun toStayTime(mapper: PassportRoomMapper, from: StayTimeCache?) = mapper.stayTimeRoom(from)
        @JvmStatic fun toStateList(mapper: PassportRoomMapper, from: List<StateCache>?) = mapper.listStateRoom(from)
        @JvmStatic fun toState(mapper: PassportRoomMapper, from: StateCache?) = mapper.stateRoom(from)
        @JvmStatic fun toCityList(mapper: PassportRoomMapper, from: List<CityCache>?) = mapper.listCityRoom(from)
        @JvmStatic fun toStayTimeCacheList(mapper: PassportRoomMapper, from: List<StayTime>?) = mapper.listStayTime(from)
        @JvmStatic fun toStayTimeCache(mapper: PassportRoomMapper, from: StayTime?) = mapper.stayTime(from)
    }
}
