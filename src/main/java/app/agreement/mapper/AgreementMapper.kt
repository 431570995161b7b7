/*
 * Converts BaseAgreementData to BaseAgreementEntity: result and nowDt are copied, while data goes
 * through entityMapper and its output is cast to AgreementEntity?.
 */
package app.agreement.mapper

import app.mapper8.EntityMapper
import com.ixmero.data.component.agreement.entity.BaseAgreementData
import com.ixmero.domain.component.agreement.entity.AgreementEntity
import com.ixmero.domain.component.agreement.entity.BaseAgreementEntity

class AgreementMapper {
    val entityMapper = EntityMapper(25)
    val dataMapper = EntityMapper(26)

    fun toEntity(type: BaseAgreementData) = BaseAgreementEntity(
        type.result,
        entityMapper(type.data) as AgreementEntity?,
        type.nowDt
    )
}
