/*
 * Converts a remote response into its data-layer form, with the constructor's mode choosing the
 * shape: mode 0 reads a user response and wraps the user mapper's result, and any other mode reads
 * a status response. The mappers come from an IxriTraRepository.
 */
package ixritra.mapper2

import com.ixmero.data.component.ixritra.entity.photobookstatus.BaseIxriTraStatusData
import com.ixmero.data.component.ixritra.entity.photobookstatus.IxriTraStatusData
import com.ixmero.data.component.ixritra.entity.user.BaseUserIxriTraData
import com.ixmero.remote.component.ixritra.response.BaseIxriTraStatusResponse
import com.ixmero.remote.component.ixritra.response.BaseUserIxriTraResponse

class IxriTraMapper(
    val mappers: IxriTraRepository,
    val mode: Int
) : (Any?) -> Any {
    /** The status use case hands over its remote repository; the response mappers hold no state. */
    constructor(remote: ixritra.mapping.ConfigProvider.Remote, mode: Int) : this(IxriTraRepository(), mode)

    override fun invoke(response: Any?): Any {
        return when (mode) {
            0 -> {
                // The cast throws if the response is null or of another type, so the caller must
                // pair each mode with the matching response class.
                response as BaseUserIxriTraResponse
                BaseUserIxriTraData(
                    data = mappers.userMapper.mapper(
                        response.data
                    )
                )
            }
            else -> {
                response as BaseIxriTraStatusResponse
                val ixritraStatus = response.ixritraStatus
                // A missing nested status stays null instead of reaching the status mapper, while
                // result, server time and error fields are copied unchanged.
                BaseIxriTraStatusData(
                    response.result,
                    if (ixritraStatus != null) mappers.statusMapper.mapper(ixritraStatus) as IxriTraStatusData else null,
                    response.nowDateTime,
                    response.errorCode,
                    response.errorMessage
                )
            }
        }
    }
}
