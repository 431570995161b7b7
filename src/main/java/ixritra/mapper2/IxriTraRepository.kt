/*
 * Two stateless converters for photo-book server responses, each created once per repository: a
 * list converter for the user's books and a single-object converter for the status.
 */
package ixritra.mapper2

import com.ixmero.data.component.ixritra.entity.photobookstatus.IxriTraStatusData
import com.ixmero.data.component.ixritra.entity.user.UserIxriTraData
import com.ixmero.remote.component.ixritra.response.IxriTraStatusResponse
import com.ixmero.remote.component.ixritra.response.UserIxriTraResponse

/**
 * The photo-book remote mappers (response to data) that [IxriTraMapper] hands each response part
 * to: [userMapper] the user's photo-book list, [statusMapper] one photo-book status.
 */
class IxriTraRepository {
    val userMapper = UserMapper()
    val statusMapper = StatusMapper()

    /** Each response element to its data, fields one to one; a missing list stays null. */
    class UserMapper {
        // Null gives null and an empty list stays empty; elements keep their order, and all eight
        // fields are copied unchanged.
        fun mapper(list: List<UserIxriTraResponse>?): List<UserIxriTraData>? = list?.map {
            UserIxriTraData(it.spotKey, it.bookType, it.fileName, it.fileDate, it.picText, it.locationType, it.pageNum, it.userEdited)
        }
    }

    class StatusMapper {
        /**
         * The result is typed as Any, so callers must cast it back to IxriTraStatusData.
         */
        fun mapper(response: IxriTraStatusResponse): Any = IxriTraStatusData(response.idx, response.notice, response.noticeBody)
    }
}
