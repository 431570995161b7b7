package app.agreement.store

import agreement.AgreementMapperHolder
import app.agreement.mapper.AgreementMapper
import app.result.ResultPair
import com.ixmero.network.service.API

/**
 * The agreement repository (Koin factory of app.ixritra.mapper.ModelMapper, kind 12; AccountStore's
 * dataSource): the stored agreement is kept in [local], the remote one comes from [remote] and is
 * mapped by [mapper].
 */
class AgreementStore(val local: app.agreement.AgreementStore, val remote: API, val mapper: AgreementMapper) {
    /** The remote side: the API client and the response mapper FunctionDispatcher 6 uses ([mapper] maps data to entity). */
    val remoteSource = AgreementMapperHolder(AgreementMapperHolder.ResponseMapper(), AgreementMapperHolder.Client(remote))

    /** The local side: the agreement store (its dao) as the stored-agreement mapping (SingleMapperFunction 25) takes it. */
    val localSource = ResultPair(local, null)
}
