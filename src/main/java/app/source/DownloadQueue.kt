/*
 * Fetches languages from the remote API using the given query map. Each response is mapped to data
 * by the remote mapper and then to an entity by the repository mapper. Nothing is saved locally
 * here.
 */
package app.source

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.language.data.LanguageSource
import app.usecase.BaseObservableUseCase
import com.ixmero.domain.component.language.entity.BaseLanguageEntity
import io.reactivex.rxjava3.core.Observable

class DownloadQueue(
    private val languageSource: LanguageSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) :
    BaseObservableUseCase(
        threadExecutor,
        postExecutionThread
    ) {
    override fun createObservable(params: Any?): rs.e_2<*> {
        // A null params throws NullPointerException. The cast to MutableMap<String, String> is
        // unchecked, so key and value types are not verified at runtime.
        val languageParams = params!! as MutableMap<String, String>
        val repository = languageSource
        val remote = repository.remote
        return rs.e_2(remote.service.api.getLanguage(languageParams)
            .map { remote.mapper.toData(it) }
            .map { repository.mapper.toEntity(it) })
    }

}
