/*
 * Declares a Flow read, a clear and a bulk save for AccompanyRoom lists, with each write returning
 * a SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.insurance.AccompanyRoom
import rs.Flow
import rs.SaveResult

interface InsuranceAccompanyDao {

    fun getAccompanies(): Flow<List<AccompanyRoom>>

    fun clearAllAccompanies(): SaveResult

    fun saveAccompanies(accompanies: List<AccompanyRoom>): SaveResult
}
