package agreement

import app.agreement.mapper.AgreementMapper

/** The agreement remote side as FunctionDispatcher 6 reads it: [agreementMapper] maps the response's data part. */
class AgreementMapperHolder(val agreementMapper: AgreementMapper)
