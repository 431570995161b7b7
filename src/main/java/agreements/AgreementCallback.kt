/*
 * Runs one step, chosen by kind, on a value passed along the agreement chain. The step uses either
 * the repository's mapper or its local DAO.
 */
package agreements

import app.agreement.store.AgreementStore as AgreementRepository
import com.ixmero.data.component.agreement.entity.AgreementData
import com.ixmero.data.component.agreement.entity.BaseAgreementData
import com.ixmero.domain.component.agreement.entity.BaseAgreementEntity
import com.ixmero.local.component.agreement.model.AgreementCache

/**
 * The steps of AccountStore's agreement chain over [repository]; kind 1 maps the remote agreement to
 * its entity, kind 0 stores that entity's agreement locally, kind 2 maps the stored agreement to an
 * entity.
 */
class AgreementCallback(val repository: AgreementRepository, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A response without an agreement leaves the stored one as it is.
                val agreement = (value as BaseAgreementEntity).data
                if (agreement != null) {
                    // blockingAwait blocks the calling thread until the save finishes. A failed
                    // save therefore throws out of invoke instead of being dropped.
                    repository.localSource.dao.saveAgreement(
                        AgreementCache(agreement.title, agreement.message, agreement.approvalBtnText)
                    ).blockingAwait()
                }
                // Kind 0 always yields Unit, whether or not anything was saved.
                Unit
            }
            // Kind 1 expects a whole BaseAgreementData. Every other kind except 0, negatives
            // included, wraps a nullable AgreementData first, so a null value still maps.
            1 -> repository.mapper.toEntity(value as BaseAgreementData)
            else -> repository.mapper.toEntity(BaseAgreementData(data = value as AgreementData?))
        }
    }
}
