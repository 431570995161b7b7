/*
 * Runs one of three passport steps, chosen by kind, using the owner service's converter and local
 * source. Kind 0 converts the first element of a data list to an entity. Kind 1 converts a single
 * data object. Any other kind rebuilds an entity as data and then as a cache model before saving
 * it. The staytime and badge fields go through the converter's mappers on the way to data, and
 * through the local source's cache mappers on the way to cache.
 */
package app.passport.sync

import com.ixmero.data.component.passport.entity.BadgeImageData
import com.ixmero.data.component.passport.entity.BasePassportData
import com.ixmero.data.component.passport.entity.DataData
import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.local.component.passport.model.BadgeImageCache
import com.ixmero.local.component.passport.model.DataCache
import com.ixmero.local.component.passport.model.PassportCache

class PassportSyncFunction(
    val owner: PassportService,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val dataList = p0 as List<BasePassportData>
                // Only index 0 is read, so an empty list throws IndexOutOfBoundsException and any
                // further elements are ignored.
                owner.converter.toEntity(dataList[0])
            }
            1 -> {
                val data = p0 as BasePassportData
                owner.converter.toEntity(data)
            }
            else -> {
                // Maps the entity to the data model, then to the cache model, and stores it.
                val entity = p0 as BasePassportEntity
                val converter = owner.converter
                // Nulls pass straight through: a null badgeImage or data still produces the
                // wrapper objects, filled with nulls, and the mappers are called with null.
                val passportData = BasePassportData(
                    BadgeImageData(
                        entity.badgeImage?.zipFileUpdateDt,
                        entity.badgeImage?.zipFileUrl,
                    ),
                    DataData(
                        converter.staytimeMapper.invoke(entity.data?.staytime),
                        entity.data?.total_staytime,
                        converter.badgeMapper.invoke(entity.data?.badge),
                    ),
                    entity.nowDt,
                    entity.result,
                    entity.is_new_acquisition,
                )
                val localSource = owner.localSource
                val mappers = localSource.mappers
                val passportCache = PassportCache(
                    BadgeImageCache(
                        passportData.badgeImage?.zipFileUpdateDt,
                        passportData.badgeImage?.zipFileUrl,
                    ),
                    DataCache(
                        mappers.staytimeCacheMapper.invoke(passportData.data?.staytime),
                        passportData.data?.total_staytime,
                        mappers.badgeCacheMapper.invoke(passportData.data?.badge),
                    ),
                    passportData.nowDt,
                    passportData.result,
                    passportData.is_new_acquisition,
                )
                localSource.dao.savePassport(passportCache).d()
                // The save call's result is dropped, so this kind always returns Unit.
                Unit
            }
        }
    }
}
