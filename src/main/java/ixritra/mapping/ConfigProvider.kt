/*
 * Holds the photo-book remote chain and two data-to-domain mappers. The server API sits two levels
 * down at repository.api.service. It is also reachable as ixriTraRepository.remote.api, because
 * the aliases are getters that return the same objects. The mappers copy fields one to one and
 * hold no state.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.photobookstatus.IxriTraStatusData
import com.ixmero.data.component.ixritra.entity.user.UserIxriTraData
import com.ixmero.domain.component.ixritra.entity.photobookstatus.IxriTraStatusEntity
import com.ixmero.domain.component.ixritra.entity.user.UserIxriTraEntity
import com.ixmero.network.service.API

/**
 * The photo book's remote repository: the server calls go through [repository], and the user's
 * photo book list and the photo book status are mapped from data to domain by the two mappers
 * (IxriTraEntityMapper uses them).
 */
class ConfigProvider(
    val repository: Remote,
    val userIxriTraMapper: UserIxriTraMapper,
    val statusMapper: StatusMapper,
) {
    /** The same remote repository, under the name the photo book sync use cases give it. */
    val ixriTraRepository: Remote get() = repository

    /** The server API, reached as `api.service`. */
    class Remote(val api: Client) {
        /** The client, as the photo-book status use cases reach it (`remote.api` is the API). */
        val remote: Client get() = api
    }

    /**
     * service and api are the same API object; the getter adds no caching or wrapping.
     */
    class Client(val service: API) {
        /** The server API, under the name the status use cases give it. */
        val api: API get() = service
    }

    /** Each UserIxriTraData to UserIxriTraEntity, field by field; null gives null. */
    class UserIxriTraMapper {
        /**
         * Null gives null, an empty list gives an empty list and order is kept; the named
         * arguments keep each field in its own slot.
         */
        fun mapPhotoBooks(list: List<UserIxriTraData>?): List<UserIxriTraEntity>? = list?.map {
            UserIxriTraEntity(
                spotKey = it.spotKey,
                bookType = it.bookType,
                fileName = it.fileName,
                fileDate = it.fileDate,
                picText = it.picText,
                locationType = it.locationType,
                pageNum = it.pageNum,
                userEdited = it.userEdited
            )
        }
    }

    /** IxriTraStatusData to IxriTraStatusEntity, field by field. */
    class StatusMapper {
        /**
         * Held as a function value, so it can be passed directly wherever a data-to-domain status
         * mapping is taken.
         */
        val mapStatus: (IxriTraStatusData) -> IxriTraStatusEntity = {
            IxriTraStatusEntity(idx = it.idx, notice = it.notice, noticeBody = it.noticeBody)
        }
    }
}
