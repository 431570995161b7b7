package params

/**
 * The request of the agreement (terms) screen: the query the agreement API is called with
 * (AgreementViewModel builds it, AccountStore reads [queryMap]).
 */
class AgreementParam(val queryMap: Map<String, String>)
