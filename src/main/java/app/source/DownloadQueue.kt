package app.source

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.language.data.LanguageSource
import app.usecase.BaseObservableUseCase
import com.ixmero.domain.component.language.entity.BaseLanguageEntity
import io.reactivex.rxjava3.core.Observable

internal class DownloadQueue(
    private val languageSource: LanguageSource,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) :
    BaseObservableUseCase<BaseLanguageEntity, MutableMap<String, String>>(
        threadExecutor,
        postExecutionThread
    ) {
    override fun createObservable(params: MutableMap<String, String>?): Observable<BaseLanguageEntity> {
        // A null map throws NullPointerException here, so callers must always pass a parameter
        // map.
        val languageParams = params!!
        val repository = languageSource
        val remote = repository.remote
        // The response is mapped to the data model, then to the domain entity. Nothing is written
        // to the cache on this path.
        return remote.service.api.getLanguage(languageParams)
            .map { remote.mapper.toData(it) }
            .map { repository.mapper.toEntity(it) }
    }

}
