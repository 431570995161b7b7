/*
 * Holds lambda mappers that turn passport data objects into domain entities, with list mappers
 * built by mapping the single-item ones over each element. All the lambdas are property
 * initializers, which run top to bottom. For that reason, entityMapper, responseMapper and
 * dataMapper2 may only use mappers declared above them. toEntity builds a BasePassportEntity. It
 * uses stayTimeListMapper and badgeListMapper for the nested lists, copies the badge image fields
 * directly, and passes nowDt, result and is_new_acquisition through unchanged.
 */
package app.passport2

import com.ixmero.data.component.passport.entity.BadgeImageData
import com.ixmero.data.component.passport.entity.BasePassportData
import com.ixmero.domain.component.passport.entity.BadgeImageEntity
import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.domain.component.passport.entity.DataEntity
import java.text.SimpleDateFormat

class PassportConverter {
    /**
     * A null list gives null, not an empty list, and an empty list gives an empty list; the other
     * list mappers behave the same way.
     */
    val dataMapper = { list: List<BasePassportData.DataStayTimeData>? ->
        list?.map {
            DataStaytimeEntity(
                stayDt = it.stay_dt,
                stayTime = it.stay_time
            )
        }
    }

    /**
     * A BadgeImageEntity is always created, even for null input, and in that case both fields are
     * null.
     */
    val zipMapper = { data: BadgeImageData? ->
        BadgeImageEntity(
            zipFileUpdateDt = data?.zipFileUpdateDt,
            zipFileUrl = data?.zipFileUrl
        )
    }

    val badgeMapper = { badge: BasePassportData.BadgeData ->
        DataBadgeEntity(
            badgeNo = badge.badge_no
        )
    }

    val stayTimeMapper = { stayTime: BasePassportData.StayDurationData ->
        StayDurationEntity(
            stayDt = stayTime.stay_dt,
            stayTime = stayTime.stay_time
        )
    }

    val totalMapper = { total: BasePassportData.TotalDurationData ->
        TotalDurationEntity(
            eventCode = total.event_code,
            totalStayTime = total.total_staytime
        )
    }

    val listMapper = { list: List<BadgeImageData?>? ->
        list?.map(zipMapper)
    }

    val listMapper2 = { list: List<BasePassportData.StayDurationData>? ->
        list?.map(stayTimeMapper)
    }

    /**
     * Returns null when the value is null. Text that does not fit the pattern makes
     * SimpleDateFormat.parse throw ParseException.
     */
    val nowDtMapper = { value: String? ->
        PassportApiModel.NowDtApiModel(
            date_dt = value,
            timezone_type = 0,
            timezone = "UTC"
        ).let {
            // This formatter uses the JVM default time zone, and the "UTC" set on the model above
            // plays no part in the parse.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            it.date_dt?.let {
                sdf.parse(it)
            }
        }
    }

    val badgeListMapper = { list: List<BasePassportData.BadgeData>? ->
        list?.map(badgeMapper)
    }

    val resultMapper = { result: PassportApiModel.ResultApiModel? ->
        PassportEntity.ResultEntity(
            resultCode = result?.result_code,
            resultMessage = result?.result_message
        )
    }

    val stayTimeListMapper = { list: List<BasePassportData.TotalDurationData>? ->
        list?.map(totalMapper)
    }

    /**
     * Only the exact strings "true" and "false" are accepted. For example, "TRUE", "1" or null all
     * give false.
     */
    val newAcquisitionMapper = { value: String? ->
        value?.toBooleanStrictOrNull() ?: false
    }

    val entityMapper = mapperModelEntity(
        resultMapper
    )

    val responseMapper = mapperResponseApiEntity(
        entityMapper
    )

    val dataMapper2 = mapperPassportDataApiEntity(
        zipMapper, listMapper, stayTimeListMapper, listMapper2
    )

    val holderMapper = { holder: PassportApiModel.HolderApiModel? ->
        PassportSelectedHolder.HolderEntity(
            selectedBadge = holder?.badgeNo
        )
    }

    /**
     * The badge image entity is built inline with the same null handling as zipMapper, so a
     * missing badgeImage yields an entity with null fields.
     */
    fun toEntity(type: BasePassportData): BasePassportEntity {
        return BasePassportEntity(
            BadgeImageEntity(
                zipFileUpdateDt = type.badgeImage?.zipFileUpdateDt,
                zipFileUrl = type.badgeImage?.zipFileUrl
            ),
            DataEntity(
                staytime = stayTimeListMapper(type.data?.staytime),
                total_staytime = type.data?.total_staytime,
                badge = badgeListMapper(type.data?.badge)
            ),
            type.nowDt,
            type.result,
            type.is_new_acquisition
        )
    }
}
