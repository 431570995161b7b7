/*
 * Backs InsuranceRepository with InsuranceDao, converting between InsuranceCache and the Room
 * insurance and accompany rows through InsuranceRoomMapper. Insurance records and accompanies
 * share the InsuranceCache type but use separate mapper functions and dao calls, so a list must be
 * saved and read through the matching pair. Reads convert each dao result, and the per-order read
 * reduces the converted list to its first element or an empty InsuranceCache. The companion
 * functions repeat these conversions for a given source instance.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.InsuranceDao
import com.ixmero.database.mapper.InsuranceRoomMapper
import com.ixmero.local.component.insurance.model.InsuranceCache
import insurance2.InsuranceRepository
import at.f as a_2
import rs.ObservableFactory as e_2

class InsuranceSourceImpl(
    private val dao: InsuranceDao,
    private val mapper: InsuranceRoomMapper
): InsuranceRepository {
    /**
     * With keepUnPayment true only the dao's clearPaidData runs, otherwise clearAll; neither
     * branch does anything else.
     */
    override fun clear(keepUnPayment: Boolean): a_2 {
        return if(keepUnPayment){
            dao.clearPaidData()
        } else {
            dao.clearAll()
        }
    }

    override fun getInsurance(): e_2<List<InsuranceCache>> {
        return dao.getInsurance().map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun saveInsurance(insuranceRoom: List<InsuranceCache>): a_2 {
        return dao.saveInsurance(mapper.mapToDatabase(insuranceRoom))
    }

    /**
     * This method is not part of the interface. It converts one entry with the mapper's
     * insuranceRoom function and saves it through the same dao.saveInsurance name that the list
     * overload uses.
     */
    fun saveInsurance(insuranceRoom: InsuranceCache): a_2 {
        return dao.saveInsurance(mapper.insuranceRoom.invoke(insuranceRoom))
    }

    override fun clear(startDt: String): a_2 {
        return dao.clear(startDt)
    }

    override fun getInsurance(orderId: String): e_2<InsuranceCache> {
        return dao.getInsurance(orderId).map {
            // If the dao returns several rows for one orderId, only the first converted entry is
            // kept; for example, two rows yield list[0].
            val list = mapper.mapFromDatabase(it)
            if (!list.isNullOrEmpty()) {
                list[0]
            } else {
                // No stored insurance for the order: an empty entry
                InsuranceCache()
            }
        }.d()
    }

    override fun clearAllAccompanies(): a_2 {
        return dao.clearAllAccompanies()
    }

    override fun clearUnpaidInsurance(): a_2 {
        return dao.clearUnpaidInsurance()
    }

    override fun getAccompanies(): e_2<List<InsuranceCache>> {
        return dao.getAccompanies().map {
            mapper.mapAccompaniesFromDatabase(it)
        }.d()
    }

    override fun removeInsurance(orderId: String): a_2 {
        return dao.removeInsurance(orderId)
    }

    override fun saveAccompanies(accompanies: List<InsuranceCache>): a_2 {
        return dao.saveAccompanies(mapper.mapAccompaniesToDatabase(accompanies))
    }

    override fun updatePaymentStatus(orderId: String): a_2 {
        return dao.updatePaymentStatus(orderId)
    }

    companion object {
        @JvmStatic fun mapInsurances(source: InsuranceSourceImpl, list: List<com.ixmero.database.model.insurance.InsuranceRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapAccompanies(source: InsuranceSourceImpl, list: List<com.ixmero.database.model.insurance.AccompanyRoom>) = source.mapper.mapAccompaniesFromDatabase(list)
        /**
         * Applies the same first-or-empty rule as getInsurance(orderId).
         */
        @JvmStatic fun mapSingleInsurance(source: InsuranceSourceImpl, list: List<com.ixmero.database.model.insurance.InsuranceRoom>) =
            source.mapper.mapFromDatabase(list).let { if (!it.isNullOrEmpty()) it[0] else InsuranceCache() }
        // The Rx map step (SourceDispatcher) hands each emitted value to its mapping function.
        @JvmStatic fun applyInsurances(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun applyAccompanies(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun applySingleInsurance(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
