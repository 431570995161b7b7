/*
 * Converts remote insurance responses into data-layer entities, with mappingType, fixed at
 * construction, choosing which conversion invoke applies. Types 0 to 2 select the address, order
 * and insurance-list conversions, and every other value falls to the notice-matters one. The
 * caller must therefore pass a response of the matching class, or the cast throws
 * ClassCastException. The repository is used only to reach the mapper for the insurance list.
 * FunctionWrapper's transform, for its types 0 to 3, casts the result back to these same four
 * entity types.
 */
package app.insurance.mapping

import callback.ActionCallback
import com.ixmero.data.component.insurance.entity.AddressData
import com.ixmero.data.component.insurance.entity.BaseAddressData
import com.ixmero.data.component.insurance.entity.BaseInsuranceData
import com.ixmero.data.component.insurance.entity.BaseInsuranceOrderData
import com.ixmero.data.component.insurance.entity.BaseNoticeMattersData
import com.ixmero.data.component.insurance.entity.NoticeMattersData
import com.ixmero.data.component.insurance.entity.OrderData
import com.ixmero.remote.component.insurance.response.BaseAddressResponse
import com.ixmero.remote.component.insurance.response.BaseInsuranceOrderResponse
import com.ixmero.remote.component.insurance.response.BaseInsuranceResponse
import com.ixmero.remote.component.insurance.response.BaseNoticeMattersResponse

class InsuranceResponseMapper(val repository: InsuranceRepositoryImpl, val mappingType: Int) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        return when (mappingType) {
            // A null inner response leaves each address field null, while nowDt and result still
            // come from the outer response; the first cast smart-casts p1 for the lines after it.
            0 -> BaseAddressData(
                data = AddressData(
                    state = (p1 as BaseAddressResponse).response?.state,
                    city = p1.response?.city,
                    address1 = p1.response?.address1,
                    address2 = p1.response?.address2
                ),
                nowDt = p1.nowDt,
                result = p1.result
            )
            1 -> {
                val response = p1 as BaseInsuranceOrderResponse
                // The order entity takes errMsg from the response where the other three
                // conversions take nowDt.
                BaseInsuranceOrderData(
                    OrderData(
                        response.response?.orderId,
                        response.response?.insuranceId,
                        response.response?.status
                    ),
                    response.errMsg,
                    response.result
                )
            }
            2 -> {
                val response = p1 as BaseInsuranceResponse
                // The list conversion is handed the whole insuranceData value, so its own handling
                // of null or empty input decides what ends up here.
                BaseInsuranceData(
                    repository.mapper.insuranceListMapper.invoke(response.insuranceData),
                    response.nowDt,
                    response.result
                )
            }
            else -> {
                val response = p1 as BaseNoticeMattersResponse
                BaseNoticeMattersData(
                    NoticeMattersData(
                        response.response?.approvalBtnText,
                        response.response?.message,
                        response.response?.title
                    ),
                    response.nowDt,
                    response.result
                )
            }
        }
    }
}
