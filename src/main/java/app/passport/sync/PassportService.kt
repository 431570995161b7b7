/*
 * Joins the server, the local cache and the converter for the passport. Remote answers go from
 * response to data to entity, and the storing step runs as each entity passes. Cached rows go from
 * cache to data to entity. Badge files are written straight from the response body.
 */
package app.passport.sync

import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.local.component.passport.model.PassportCache
import com.ixmero.network.service.API
import io.reactivex.rxjava3.core.Observable
import rs.e_2
import java.io.File
import java.io.FileOutputStream

/**
 * The passport repository. getPassport asks the server (get_spottour_passport) and stores the
 * answer in the local cache on its way to the caller; fetch reads the cached passport (nothing is
 * emitted while the cache is empty); getBadgeFiles downloads the badge zip to badge_file_path.
 */
class PassportService(val api: API, val localSource: PassportLocalStore, val converter: PassportDataConverter) {

    fun getPassport(params: Map<String, String>): e_2<BasePassportEntity> {
        // A new PassportSyncFunction is made for each item. Kind 1 produces the entity, and kind 2
        // in doOnNext acts on it without changing what is emitted.
        val remote = api.getPassport(params)
            .map { converter.toData(it) }
            .map { PassportSyncFunction(this, 1).invoke(it) as BasePassportEntity }
            .doOnNext { PassportSyncFunction(this, 2).invoke(it) }
        return e_2(remote)
    }

    @Suppress("UNCHECKED_CAST")
    fun fetch(): e_2<BasePassportEntity> {
        val local = (localSource.dao.passport as Observable<List<PassportCache>>)
            .filter { it.isNotEmpty() }
            .map { list -> list.map { localSource.mappers.toData(it) } }
            .map { PassportSyncFunction(this, 0).invoke(it) as BasePassportEntity }
        return e_2(local)
    }

    /** Downloads badge_file_url into badge_file_path and emits that path. */
    fun getBadgeFiles(params: Map<String, String>): e_2<String> {
        // A missing key gives an empty string, so a missing path makes the stream fail only when
        // the file is opened.
        val url = params["badge_file_url"].orEmpty()
        val path = params["badge_file_path"].orEmpty()
        // The body is copied into the file inside map, so the write runs on whatever thread the
        // stream runs on. use closes both streams even when the copy fails.
        val download = api.getBadgeFiles(url, params).map { body ->
            body.byteStream().use { input ->
                FileOutputStream(File(path)).use { output -> input.copyTo(output) }
            }
            path
        }
        return e_2(download)
    }
}
