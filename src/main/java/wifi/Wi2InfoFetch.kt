/*
 * Posts a Wi2 info request and maps its reply in two stages. The request's params map is
 * serialized to JSON and sent as a UTF-8 JSON body through the ticket API, together with the url
 * and auth header. The raw response is first wrapped in a ResultMapper built from the connection.
 * It is then wrapped again by the same ResultMapper class, imported also as CaseMapper, around a
 * mapper built from the holder, and that outer wrapper is returned.
 */
package wifi

import offline.ResultMapper as CaseMapper
import app.holder.ServiceClientHolder
import app.holder.WifiInfoMapper
import app.usecase.BaseObservableUseCase
import app.wifi.mapping.WifiInfoMappingFunction
import bt.MappingSingle
import ea.Wi2InfoRequest
import offline.ResultMapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import json.JsonConverter
import rs.ObservableFactory
import app.executor.ActionCallback
import app.executor.ErrorHandler

class Wi2InfoFetch(val repository: ServiceClientHolder,
                   callback: ActionCallback,
                   errorHandler: ErrorHandler) : BaseObservableUseCase(callback, errorHandler) {

    override fun createObservable(input: Any?): ObservableFactory<Any> {
        input as Wi2InfoRequest
        val entry = input.url
        val query = input.params
        val headers = input.authHeader
        val section = repository.connection
        val adapter = section.ticketRepository.api
        val json = JsonConverter.factory.adapterFor(Map::class.java).toJsonString(query)
        val body = json
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = adapter.getWi2Info(entry, body, headers)
        val result = MappingSingle(request, ResultMapper(WifiInfoMappingFunction(section, 1), 17), 0)
        return MappingSingle(result, CaseMapper(WifiInfoMapper(repository, 1), 11), 0)
    }
}
