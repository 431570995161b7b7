package agreement

import app.agreement.mapper.AgreementMapper
import com.ixmero.network.service.API

/**
 * The agreement remote side as FunctionDispatcher 6 reads it: [agreementMapper] maps the response's
 * data part; [api] is the client AccountStore requests the agreement through (api.service).
 */
class AgreementMapperHolder(val agreementMapper: AgreementMapper, val api: Client) {
    /** The API service the agreement is requested from. */
    class Client(val service: API)
}
