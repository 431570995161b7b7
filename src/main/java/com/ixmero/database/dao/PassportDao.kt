/*
 * Declares a Flow read, a single save and a clear-all for PassportRoom rows.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.passport.PassportRoom
import rs.Flow
import rs.SaveResult

interface PassportDao {

    fun getPassport(): Flow<List<PassportRoom>>

    fun savePassport(subscribers: PassportRoom): SaveResult

    fun clearAll(): SaveResult
}
