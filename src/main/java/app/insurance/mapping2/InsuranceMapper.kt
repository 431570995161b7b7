/*
 * Performs one insurance step per index as a function value, using the saver's mapper and
 * repository. Indices 0 and 6 map lists; 1, 3, 4 and 5 build Base wrapper entities that copy
 * result together with nowDt or errMsg; 2 replaces the stored insurances; any other index maps a
 * single InsuranceData. Each step casts its input, so a value of the wrong type throws
 * ClassCastException.
 */
package app.insurance.mapping2

import com.ixmero.data.component.insurance.entity.BaseAddressData
import com.ixmero.data.component.insurance.entity.BaseInsuranceData
import com.ixmero.data.component.insurance.entity.BaseInsuranceOrderData
import com.ixmero.data.component.insurance.entity.BaseNoticeMattersData
import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.domain.component.insurance.entity.AddressEntity
import com.ixmero.domain.component.insurance.entity.BaseAddressEntity
import com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity
import com.ixmero.domain.component.insurance.entity.BaseInsuranceOrderEntity
import com.ixmero.domain.component.insurance.entity.BaseNoticeMattersEntity
import com.ixmero.domain.component.insurance.entity.NoticeMattersEntity
import com.ixmero.domain.component.insurance.entity.OrderEntity

/**
 * Mapping and storing steps of [InsuranceSaver]; [index] selects the step.
 */
@Suppress("UNCHECKED_CAST")
class InsuranceMapper(
    val saver: InsuranceSaver,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> (value as List<InsuranceData>).map {
            saver.mapper.toEntity(it)
        }

        1 -> {
            val it = value as BaseNoticeMattersData
            // When data is null every inner field becomes null, but the wrapper is still built.
            BaseNoticeMattersEntity(
                NoticeMattersEntity(
                    it.data?.approvalBtnText,
                    it.data?.message,
                    it.data?.title
                ),
                it.nowDt,
                it.result
            )
        }

        2 -> {
            val it = value as BaseInsuranceData
            // replaces the stored insurances with the received ones
            saver.repository.dao.clear(true).d()
            saver.saveInsurances(saver.mapper.toEntityList(it.insuranceData)).d()
            // This step yields Unit, not an entity.
            Unit
        }

        3 -> {
            val it = value as BaseInsuranceData
            BaseInsuranceEntity(
                saver.mapper.toEntityList(it.insuranceData),
                it.nowDt,
                it.result
            )
        }

        4 -> {
            val it = value as BaseAddressData
            BaseAddressEntity(
                AddressEntity(
                    it.data?.state,
                    it.data?.city,
                    it.data?.address1,
                    it.data?.address2
                ),
                it.nowDt,
                it.result
            )
        }

        5 -> {
            val it = value as BaseInsuranceOrderData
            // Orders carry errMsg where the other wrappers carry nowDt.
            BaseInsuranceOrderEntity(
                OrderEntity(
                    it.data?.orderId,
                    it.data?.insuranceId,
                    it.data?.status
                ),
                it.errMsg,
                it.result
            )
        }

        6 -> {
            // one entry per user name pair
            val seenNamePairs = hashSetOf<String>()
            (value as List<InsuranceData>).filter {
                // HashSet.add returns false for a key already present, so only the first entry of
                // each name pair is kept: names (A,B), (A,B), (A,C) keep the first and third
                // entries, in their order.
                seenNamePairs.add("${it.userNm1}:${it.userNm2}")
            }.map {
                saver.mapper.toEntity(it)
            }
        }

        else -> saver.mapper.toEntity(value as InsuranceData)
    }

}
