/*
 * A Koin component: its client fetches the API service from Koin when it is constructed, and its
 * mapper converts response lists one element at a time.
 */
package app.insurance.mapping

import app.dispatch3.ActionDispatcher
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.network.service.API
import com.ixmero.remote.component.insurance.response.InsuranceResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The insurance endpoints of the app's API service (client.service) and the mapper of the
 * insurance list responses to data rows (mapper.insuranceListMapper), for the insurance use cases.
 */
class InsuranceApi : KoinComponent {
    /**
     * Resolved when InsuranceApi is constructed, so Koin must already be started.
     */
    val client = Client(get())
    val mapper = Mappers()

    class Client(val service: API)

    /**
     * A new ActionDispatcher is made for each element, and the list order is kept. The cast throws
     * if the dispatcher gives back anything other than InsuranceData.
     */
    class Mappers {
        /** Each InsuranceResponse to InsuranceData (ActionDispatcher kind 11); null gives an empty list. */
        val insuranceListMapper: (List<InsuranceResponse>?) -> List<InsuranceData> = { list ->
            list.orEmpty().map { ActionDispatcher(11).invoke(it) as InsuranceData }
        }
    }
}

/** The API side of the insurance repository, as InsuranceResponseMapper names it. */
typealias InsuranceRepositoryImpl = InsuranceApi
