package requests

/** AccountStore's name for the agreement request: the same class as params.AgreementParam. */
typealias ParameterResolver = params.AgreementParam
