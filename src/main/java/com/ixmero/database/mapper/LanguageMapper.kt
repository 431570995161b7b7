/*
 * Converts language lists between the Room model and the cache model by copying languageId,
 * languageName, languageResource and updateDt for each element, keeping size and order in both
 * directions; both the lists and their elements are non-null types, so no null fallback is needed.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.language.LanguageRoom
import com.ixmero.local.component.language.model.LanguageCache

class LanguageMapper
    :
    RoomMapper<List<LanguageRoom>,List<LanguageCache>>{
    override fun mapFromDatabase(type: List<LanguageRoom>): List<LanguageCache>
    = type.map { item -> LanguageCache(languageId = item.languageId, languageName = item.languageName, languageResource = item.languageResource,updateDt = item.updateDt) }

    override fun mapToDatabase(type: List<LanguageCache>): List<LanguageRoom>
        = type.map { item -> LanguageRoom(languageId = item.languageId, languageName = item.languageName, languageResource = item.languageResource,updateDt = item.updateDt) }
}
