/*
 * Declares a Flow read and a list save for LanguageRoom rows.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.language.LanguageRoom
import rs.Flow
import rs.SaveResult

interface LanguageDao {

    fun getLanguage(): Flow<List<LanguageRoom>>

    fun saveLanguage(languages: List<LanguageRoom>): SaveResult
}
