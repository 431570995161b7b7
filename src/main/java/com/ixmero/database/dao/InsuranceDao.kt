/*
 * Declares storage access for InsuranceRoom records and their AccompanyRoom lists. Reads return
 * Flows of lists, and every save, remove, clear and status update returns a SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.insurance.AccompanyRoom
import com.ixmero.database.model.insurance.InsuranceRoom
import rs.m_2 as Flow
import at.f as SaveResult

interface InsuranceDao {

    fun getInsurance(): Flow<List<InsuranceRoom>>

    /**
     * This overload narrows the read to one order id; the parameterless form takes no filter.
     */
    fun getInsurance(orderId: String): Flow<List<InsuranceRoom>>

    fun getAccompanies(): Flow<List<AccompanyRoom>>

    fun saveInsurance(subscriber: InsuranceRoom): SaveResult

    fun saveInsurance(subscribers: List<InsuranceRoom>): SaveResult

    fun saveAccompanies(accompanies: List<AccompanyRoom>): SaveResult

    fun removeInsurance(orderId: String): SaveResult

    fun clearPaidData(): SaveResult

    fun clear(startDate: String): SaveResult

    fun clearUnpaidInsurance(): SaveResult

    fun clearAll(): SaveResult

    fun clearAllAccompanies(): SaveResult

    fun updatePaymentStatus(orderId: String): SaveResult
}
