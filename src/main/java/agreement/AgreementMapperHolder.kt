/*
 * Bundles the agreement's response mapper and the client around the API service into one object.
 * Each ResponseMapper creates its own ModelMapper(29) when it is constructed.
 */
package agreement

import app.mapper6.ModelMapper
import com.ixmero.network.service.API

/**
 * The agreement remote side as FunctionDispatcher 6 reads it: [agreementMapper] maps the response's
 * data part; [api] is the client AccountStore requests the agreement through (api.service).
 */
class AgreementMapperHolder(val agreementMapper: ResponseMapper, val api: Client) {
    /** The API service the agreement is requested from. */
    class Client(val service: API)

    /** The response side: ModelMapper's last branch maps an AgreementResponse to its AgreementData. */
    class ResponseMapper {
        val dataMapper = ModelMapper(29)
    }
}
