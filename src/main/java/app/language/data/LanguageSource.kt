/*
 * Groups the language list's server, store and conversion parts behind one object built from the
 * API and the store. A server response goes through Remote's ResponseMapper into data.
 * Mapper.toEntity turns that data into domain entities, and languageData turns domain entities
 * back into data. All three conversions copy the same five fields and rebuild the language code
 * pair (ios, android) only when it is present.
 */
package app.language.data

import app.language2.LanguageStore
import com.ixmero.data.component.language.entity.BaseLanguageData
import com.ixmero.data.component.language.entity.LanguageCodeData
import com.ixmero.data.component.language.entity.LanguageData
import com.ixmero.domain.component.language.entity.BaseLanguageEntity
import com.ixmero.domain.component.language.entity.LanguageCodeEntity
import com.ixmero.domain.component.language.entity.LanguageEntity
import com.ixmero.network.service.API
import com.ixmero.remote.component.language.response.BaseLanguageResponse

/**
 * The language list: [remote] fetches it from the server (getLanguage), [cache] stores it, and
 * [mapper] converts between the data and domain forms.
 */
class LanguageSource(api: API, store: LanguageStore) {
    /**
     * Each part is created once per LanguageSource and shared by everyone who reads it.
     */
    val remote = Remote(Service(api))
    val cache = Cache(store)
    val mapper = Mapper()

    class Service(val api: API)

    /** The server side; its [mapper] turns a response into data. */
    class Remote(val service: Service) {
        val mapper = ResponseMapper()
    }

    /** The stored languages. */
    class Cache(val dao: LanguageStore)

    class ResponseMapper {
        /**
         * Null entries in the response list are dropped; a null list stays null, and result is
         * copied as it is.
         */
        fun toData(response: BaseLanguageResponse): BaseLanguageData = BaseLanguageData(
            response.result,
            response.data?.filterNotNull()?.map {
                LanguageData(
                    it.langCode?.let { code -> LanguageCodeData(code.ios, code.android) },
                    it.langId, it.langName, it.langResource, it.updateDt
                )
            }
        )
    }

    class Mapper {
        /** Data to domain: the result and each language, field by field. */
        fun toEntity(data: BaseLanguageData): BaseLanguageEntity = BaseLanguageEntity(
            data.result,
            data.data?.map {
                LanguageEntity(
                    it.langCode?.let { code -> LanguageCodeEntity(code.ios, code.android) },
                    it.langId, it.langName, it.langResource, it.updateDt
                )
            }
        )

        /** Domain languages (LanguageEntity) to data, field by field. */
        fun languageData(entities: List<*>): List<LanguageData> = entities.map {
            // Every element must be a LanguageEntity; any other element throws ClassCastException,
            // and the whole list fails.
            val e = it as LanguageEntity
            LanguageData(
                e.langCode?.let { code -> LanguageCodeData(code.ios, code.android) },
                e.langId, e.langName, e.langResource, e.updateDt
            )
        }
    }
}
