/*
 * Stores a list of languages in the local cache. repository.mapper.languageData converts the whole
 * list to data. Each item is copied field by field into a LanguageCache, and dao.saveLanguage
 * receives the full list in a single call.
 */
package app.source

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.language.data.LanguageSource
import app.usecase.BaseUseCase
import com.ixmero.domain.component.language.entity.BaseLanguageEntity
import com.ixmero.local.component.language.model.LanguageCache
import io.reactivex.rxjava3.core.Completable

class DownloadPolicy(
    private val languageSource: LanguageSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(
    threadExecutor,
    postExecutionThread
) {
    override fun createSingle(params: Any?): rs.a_2 {
        // A null params throws NullPointerException, and a non-List throws ClassCastException.
        // Element types are not checked here, so they are left to languageData.
        val languages = params!! as List<*>
        val repository = languageSource
        val languageDataList = repository.mapper.languageData(languages)
        val cache = repository.cache
        // The arguments must follow the LanguageCache constructor order: langId, langName,
        // langResource, updateDt.
        return cache.dao.saveLanguage(languageDataList.map { data ->
            LanguageCache(data.langId, data.langName, data.langResource, data.updateDt)
        })
    }
}
