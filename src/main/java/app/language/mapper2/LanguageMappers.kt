/*
 * Maps stored language data to domain entities through one function value held by a Converter,
 * which subclasses such as the language repository inherit.
 */
package app.language.mapper2

import com.ixmero.data.component.language.entity.LanguageData
import com.ixmero.domain.component.language.entity.LanguageCodeEntity
import com.ixmero.domain.component.language.entity.LanguageEntity

/**
 * The language repository's data-to-domain side as LanguageEntityMapper reads it:
 * [converter] maps the stored language list to domain entities.
 */
open class LanguageMappers(val converter: Converter) {

    /**
     * listMapper is a function value that callers invoke. Two LanguageData give two LanguageEntity
     * in the same order, each with its code pair rebuilt only when it is present.
     */
    class Converter {
        /** Each LanguageData to LanguageEntity, field by field; a null list gives an empty one. */
        val listMapper: (List<LanguageData>?) -> List<LanguageEntity> = { list ->
            list?.map { data ->
                LanguageEntity(
                    data.langCode?.let { LanguageCodeEntity(it.ios, it.android) },
                    data.langId,
                    data.langName,
                    data.langResource,
                    data.updateDt
                )
            } ?: emptyList()
        }
    }
}
