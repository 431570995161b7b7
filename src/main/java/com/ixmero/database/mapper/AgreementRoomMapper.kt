/*
 * Copies the agreement title, message and button text field for field between the stored row and
 * the cache object, in both directions.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.agreement.AgreementRoom
import com.ixmero.local.component.agreement.model.AgreementCache

class AgreementRoomMapper : RoomMapper<AgreementRoom, AgreementCache> {
    override fun mapFromDatabase(type: AgreementRoom) = AgreementCache(
        type.title,
        type.message,
        type.approvalBtnText
    )

    override fun mapToDatabase(type: AgreementCache) = AgreementRoom(
        title = type.title,
        message = type.message,
        approvalBtnText = type.approvalBtnText
    )
}
